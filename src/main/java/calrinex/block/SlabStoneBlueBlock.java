/*
 * Registers a second stone slab variant in the same way. initElements adds a block supplier and a
 * block item supplier to the shared element lists, and clientLoad, kept to the client side, puts
 * the block in a render layer. Both the item supplier and clientLoad use the static block field,
 * which Forge fills only after the block is registered. An empty inherited drop list is replaced
 * by a single SlabCobbleBlueBlock item.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksSlabsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class SlabStoneBlueBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this once a block named slabstoneblue is registered under the calrinex id. It is
	 * null before that.
	 */
	@ObjectHolder("calrinex:slabstoneblue")
	public static final Block block = null;

	public SlabStoneBlueBlock(StonesBricksModElements instance) {
		super(instance, 816);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes the block's registry name, so this supplier may run only after the holder
		// above is populated.
		elements.items.add(()->new BlockItem(block, new Item.Properties().func_200916_a((StonesAndBricksSlabsItemGroup.tab))).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
	RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1.5f, 6f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE)
					.func_226896_b_());
			setRegistryName("slabstoneblue");
		}
		
		@Override
	    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
	        return false;
	     }
	     @Override
	     public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
	        return true;
	     }

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty inherited result is returned as it is. Otherwise one SlabCobbleBlueBlock
			// item is dropped, even for a double slab.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(SlabCobbleBlueBlock.block, 1));
		}
	}
}

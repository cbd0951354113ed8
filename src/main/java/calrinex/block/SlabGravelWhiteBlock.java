/*
 * Registers one slab block and its item. initElements queues a block supplier and an item
 * supplier. Forge injects the registered block into the static holder, and clientLoad sets its
 * render layer during client setup. The item supplier reads the holder, so it works only after
 * block registration. The inner block class differs from plain slabs in its builder values and in
 * falling back to dropping itself.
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
import net.minecraft.state.properties.SlabType;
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
public class SlabGravelWhiteBlock extends StonesBricksModElements.ModElement {
	/**
	 * The block is injected from calrinex:slabgravelwhite and stays null until the registry has
	 * run.
	 */
	@ObjectHolder("calrinex:slabgravelwhite")
	public static final Block block = null;
	public SlabGravelWhiteBlock(StonesBricksModElements instance) {
		super(instance, 865);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Calling this before injection throws on the null block. The item copies the block's
		// registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// The first float passed here is 1.0f; the other builder calls match the remaining
			// calls in this chain pattern.
			super(Block.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(1.0f, 2.5f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_226896_b_());
			setRegistryName("slabgravelwhite");
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any drops from the superclass are returned untouched.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Otherwise a double slab yields 2 of this block and a top or bottom slab yields 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}

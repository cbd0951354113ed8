/*
 * Defines a shovel-harvested slab block registered as slabcoarsedirtgreydark, and a block item for
 * it in the slabs item group. initElements queues suppliers for both; the item supplier reads the
 * static holder, so Forge must have filled that holder first. clientLoad sets the block's render
 * layer on the client only. CustomBlock adds a fallback drop when the loot table yields nothing.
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
public class SlabCoarseDirtGreyDarkBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this after registration with the block named
	 * calrinex:slabcoarsedirtgreydark. It is null before that.
	 */
	@ObjectHolder("calrinex:slabcoarsedirtgreydark")
	public static final Block block = null;
	public SlabCoarseDirtGreyDarkBlock(StonesBricksModElements instance) {
		super(instance, 838);
	}

	@Override
	public void initElements() {
		// Construction waits until the supplier is called, and each call makes a new CustomBlock.
		elements.blocks.add(() -> new CustomBlock());
		// Needs the holder filled before this supplier runs: while block is null,
		// block.getRegistryName() throws a NullPointerException. The item reuses the block's
		// registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.5f, 2.5f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.SHOVEL).func_226896_b_());
			// Must match the path in the @ObjectHolder name above, or the holder is never filled.
			setRegistryName("slabcoarsedirtgreydark");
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
				if (!dropsOriginal.isEmpty())
					return dropsOriginal;
				// Reached only when the loot table gives an empty list: one stack of this block,
				// with 2 items for a DOUBLE slab and 1 for TOP or BOTTOM.
				return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
			}
	}
}

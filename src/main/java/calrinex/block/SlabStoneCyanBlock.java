/*
 * Registers a slab block and its item through the mod's element system, sets a client render layer
 * for the block, and gives it a fallback drop. initElements queues a block supplier and then an
 * item supplier. The item supplier and clientLoad both read the block from the holder field, so
 * they depend on the block being registered first. With no drops from the superclass, the slab
 * drops one item of the block held by SlabCobbleCyanBlock.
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
public class SlabStoneCyanBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge injects the registered calrinex:slabstonecyan block here; before that it is null.
	 */
	@ObjectHolder("calrinex:slabstonecyan")
	public static final Block block = null;
	public SlabStoneCyanBlock(StonesBricksModElements instance) {
		super(instance, 819);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block, so a call before registration would throw a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab))

				.setRegistryName(block.getRegistryName()));
	}

	/**
	 * Exists only on the client, so it must not be referenced from common code.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Breakable with a pickaxe at harvest level 0.
			super(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_226896_b_());
			// Must stay equal to the holder path, or block remains null.
			setRegistryName("slabstonecyan");
		}

		/**
		 * Returns false for every state, world and position.
		 */
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		/**
		 * Returns true unconditionally.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}@Override


		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops produced by the superclass are kept whenever the list is non-empty.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// One item is dropped even when the slab is double.
			return Collections.singletonList(new ItemStack(SlabCobbleCyanBlock.block, 1));
		}
	}
}

/*
 * Adds the diorite_magenta block and an item form of it to the mod, listed in the
 * StonesAndBricksItemGroup tab. initElements only queues suppliers. The item supplier reads the
 * block through the holder field, so registration order matters: the block first, then the item.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksItemGroup;

@StonesBricksModElements.ModElement.Tag
public class DioriteMagentaBlock extends StonesBricksModElements.ModElement {
	/**
	 * Null at class load; Forge injects the block registered as calrinex:diorite_magenta into it.
	 */
	@ObjectHolder("calrinex:diorite_magenta")
	public static final Block block = null;

	public DioriteMagentaBlock(StonesBricksModElements instance) {
		super(instance, 2305);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Built lazily; if this ran while block was still null, getRegistryName would throw.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE));
			setRegistryName("diorite_magenta");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Unconditionally true, whatever the state or position.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the parent's drops when it yields any, and otherwise returns a one-item stack
			// of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

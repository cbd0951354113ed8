/*
 * Defines a fence block and its inventory item. initElements queues two suppliers, a block
 * supplier and then an item supplier that reads the injected block field. That field is only set
 * once the block is registered. CustomBlock changes how the fence connects, passes skylight and
 * drops.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksFenceItemGroup;

@StonesBricksModElements.ModElement.Tag
public class FenceSmoothStoneGreenBlock extends StonesBricksModElements.ModElement {
	/**
	 * Set by Forge's ObjectHolder injection after registration. It is null until then, and stays
	 * null if the id differs from CustomBlock's registry name.
	 */
	@ObjectHolder("calrinex:fence_smooth_stone_green")
	public static final Block block = null;
	public FenceSmoothStoneGreenBlock(StonesBricksModElements instance) {
		super(instance, 2363);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Evaluated when the supplier is invoked. A null block at that point makes getRegistryName
		// throw. The item copies the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("fence_smooth_stone_green");
		}

		// Connects to solid blocks, fences of the same material and gates facing this side
		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Precedence gives (!func_220073_a(...) && checkattach) || flag || flag1. A matching
			// gate or same-material fence returns true even with checkattach false.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}
		// Lets skylight pass through
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The inherited loot list is kept when it has any entries. Only an empty one is
			// replaced by an immutable list holding one stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

/*
 * Supplies a fence block and its BlockItem to the mod's shared element lists, and defines the
 * fence's connections and drops. initElements registers both as suppliers. The item supplier
 * relies on the holder field being set to the registered block and names the item after it.
 * CustomBlock joins fences of equal material and matching gates, and it returns a single item of
 * itself when super's drop list is empty.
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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksFenceItemGroup;

@StonesBricksModElements.ModElement.Tag
public class FenceSmoothStoneWhiteBlock extends StonesBricksModElements.ModElement {
	/**
	 * Set only when a block with this id is registered; it stays null if CustomBlock's registry
	 * name differs.
	 */
	@ObjectHolder("calrinex:fence_smooth_stone_white")
	public static final Block block = null;

	public FenceSmoothStoneWhiteBlock(StonesBricksModElements instance) {
		super(instance, 2383);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());

		// Kept in a supplier so block is read after registration; at initElements time it is still
		// null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("fence_smooth_stone_white");
		}

		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			boolean isSameFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// && binds first, so checkattach counts only with not func_220073_a, and either fence
			// or gate match alone returns true. A fence of a different block but the same
			// Material.field_151576_e also joins.
			return !func_220073_a(state.func_177230_c()) && checkattach || isSameFence || isFenceGate;
		}

		@Override
		public boolean func_200123_i(BlockState state, net.minecraft.world.IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// If super gives an empty list, this returns one item of this block; a non-empty list
			// is returned unchanged.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

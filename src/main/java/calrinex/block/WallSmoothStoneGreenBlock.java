/*
 * Adds a stone wall block registered as wall_smooth_stone_green, along with its BlockItem in
 * StonesandBricksWallsItemGroup.tab. initElements queues suppliers for CustomBlock and the item.
 * The item supplier reads the static block field filled by @ObjectHolder, so it works only after
 * block registration. CustomBlock keeps four side flags and a post flag derived from its
 * horizontal neighbours via func_220113_a: all four when placed, and one side whenever a neighbour
 * changes. When the parent loot list is empty, it drops one of itself.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksWallsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class WallSmoothStoneGreenBlock extends StonesBricksModElements.ModElement {
	@ObjectHolder("calrinex:wall_smooth_stone_green")
	public static final Block block = null;

	public WallSmoothStoneGreenBlock(StonesBricksModElements instance) {
		super(instance, 2329);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Block is read when this supplier runs, not when it is added. If it is still null,
		// block.getRegistryName() throws NullPointerException. The item then carries the same
		// registry name as the block.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksWallsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("wall_smooth_stone_green");
		}

		/**
		 * Connection holds for any WallBlock neighbour, or a FenceGateBlock that passes
		 * FenceGateBlock.func_220253_a for face. It also holds when checkattach is true and
		 * func_220073_a returns false for the neighbour's block. Since && groups before ||,
		 * checkattach never matters for a WallBlock neighbour.
		 */
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			boolean flag = state.func_177230_c() instanceof WallBlock || state.func_177230_c() instanceof FenceGateBlock
					&& FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || flag;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader iworldreader = context.func_195991_k();
			BlockPos blockpos = context.func_195995_a();
			IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos blockpos1 = blockpos.func_177978_c();
			BlockPos blockpos2 = blockpos.func_177974_f();
			BlockPos blockpos3 = blockpos.func_177968_d();
			BlockPos blockpos4 = blockpos.func_177976_e();
			BlockState blockstate = iworldreader.func_180495_p(blockpos1);
			BlockState blockstate1 = iworldreader.func_180495_p(blockpos2);
			BlockState blockstate2 = iworldreader.func_180495_p(blockpos3);
			BlockState blockstate3 = iworldreader.func_180495_p(blockpos4);
			// Each neighbour state is tested on the face that points at this block: blockpos1 with
			// Direction.SOUTH, blockpos2 with WEST, and so on round. func_224755_d on the same
			// face provides checkattach.
			boolean north = this.func_220113_a(blockstate, blockstate.func_224755_d(iworldreader, blockpos1, Direction.SOUTH), Direction.SOUTH);
			boolean east = this.func_220113_a(blockstate1, blockstate1.func_224755_d(iworldreader, blockpos2, Direction.WEST), Direction.WEST);
			boolean south = this.func_220113_a(blockstate2, blockstate2.func_224755_d(iworldreader, blockpos3, Direction.NORTH), Direction.NORTH);
			boolean west = this.func_220113_a(blockstate3, blockstate3.func_224755_d(iworldreader, blockpos4, Direction.EAST), Direction.EAST);
			// the center post is raised unless the wall runs straight through on one axis
			boolean flag = (!north || east || !south || west) && (north || !east || south || !west);
			// flag is false only for the two straight runs, north-south alone or east-west alone.
			// For example, N=S=true and E=W=false makes the first clause false. Even then,
			// field_176256_a is set when func_175623_d on the position above returns false.
			// field_204514_u is true only if ifluidstate.func_206886_c() is Fluids.field_204546_a.
			return this.func_176223_P()
					.func_206870_a(field_176256_a, Boolean.valueOf(flag || !iworldreader.func_175623_d(blockpos.func_177984_a())))
					.func_206870_a(field_196409_a, Boolean.valueOf(north)).func_206870_a(field_196411_b, Boolean.valueOf(east))
					.func_206870_a(field_196413_c, Boolean.valueOf(south)).func_206870_a(field_196414_y, Boolean.valueOf(west))
					.func_206870_a(field_204514_u, Boolean.valueOf(ifluidstate.func_206886_c() == Fluids.field_204546_a));
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction direction, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
			if (state.func_177229_b(field_204514_u)) {
				world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			// Once the fluid step has run, a change from below is delegated to WallBlock, and the
			// side and post recalculation is skipped.
			if (direction == Direction.DOWN) {
				return super.func_196271_a(state, direction, facingState, world, pos, facingPos);
			} else {
				Direction opposite = direction.func_176734_d();
				// Only the side equal to direction is recomputed, from facingState on the opposite
				// face. The other three sides keep what state already holds, and field_204514_u is
				// carried over untouched.
				boolean north = direction == Direction.NORTH ? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, opposite), opposite)
						: state.func_177229_b(field_196409_a);
				boolean east =
						direction == Direction.EAST ? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, opposite), opposite)
								: state.func_177229_b(field_196411_b);
				boolean south =
						direction == Direction.SOUTH ? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, opposite), opposite)
								: state.func_177229_b(field_196413_c);
				boolean west =
						direction == Direction.WEST ? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, opposite), opposite)
								: state.func_177229_b(field_196414_y);
				boolean flag = (!north || east || !south || west) && (north || !east || south || !west);
				return state.func_206870_a(field_176256_a, Boolean.valueOf(flag || !world.func_175623_d(pos.func_177984_a())))
						.func_206870_a(field_196409_a, Boolean.valueOf(north)).func_206870_a(field_196411_b, Boolean.valueOf(east))
						.func_206870_a(field_196413_c, Boolean.valueOf(south)).func_206870_a(field_196414_y, Boolean.valueOf(west));
			}
		}

		/**
		 * Returns true for all inputs.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder lootcontextbuilder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, lootcontextbuilder);
			// The parent's result is used as-is when non-empty. Only an empty list falls back to
			// an immutable list holding one of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

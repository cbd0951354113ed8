// Stand-in for Minecraft 1.15.2: a small world kept in maps. An empty position holds air and no
// fluid; setting a block updates its six neighbours as the game does.
package net.minecraft.world;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, IFluidState> fluids = new HashMap<>();
	private final Map<BlockPos, Set<Fluid>> fluidTicks = new HashMap<>();
	private final ITickList<Fluid> pendingFluidTicks = new ITickList<Fluid>() {
		@Override
		public void func_205360_a(BlockPos pos, Fluid target, int delay) {
			// The delay is ignored and no tick ever runs; the fluid is only recorded, unlike the
			// game, which ticks it later.
			fluidTicks.computeIfAbsent(pos, p -> new HashSet<>()).add(target);
		}

		@Override
		public boolean isTickScheduled(BlockPos pos, Fluid target) {
			return fluidTicks.getOrDefault(pos, Set.of()).contains(target);
		}
	};

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public IFluidState func_204610_c(BlockPos pos) {
		return fluids.getOrDefault(pos, Fluids.EMPTY.getDefaultState());
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	@Override
	public ITickList<Fluid> func_205219_F_() {
		return pendingFluidTicks;
	}

	/**
	 * Fluid is kept apart from blocks here, whereas Minecraft reads a position's fluid from its
	 * block state.
	 */
	public void setFluidState(BlockPos pos, IFluidState fluidState) {
		fluids.put(pos, fluidState);
	}

	public void setBlockState(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		for (Direction direction : Direction.values()) {
			BlockPos neighbourPos = pos.offset(direction);
			BlockState neighbour = func_180495_p(neighbourPos);
			if (!func_175623_d(neighbourPos))
				blocks.put(neighbourPos,
						neighbour.func_177230_c().func_196271_a(neighbour, direction.func_176734_d(), state, this, neighbourPos, pos));
		}
	}
}

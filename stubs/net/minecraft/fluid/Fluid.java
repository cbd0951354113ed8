// Stand-in for Minecraft 1.15.2: a fluid, with the delay between its ticks.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public class Fluid {
	private final int tickRate;
	private final IFluidState defaultState = () -> this;

	Fluid(int tickRate) {
		this.tickRate = tickRate;
	}

	public IFluidState getDefaultState() {
		return defaultState;
	}

	public int func_205569_a(IWorldReader world) {
		return tickRate;
	}
}

// Stand-in for Minecraft 1.15.2: a world that can schedule fluid ticks.
package net.minecraft.world;

import net.minecraft.fluid.Fluid;

public interface IWorld extends IWorldReader {
	ITickList<Fluid> func_205219_F_();
}

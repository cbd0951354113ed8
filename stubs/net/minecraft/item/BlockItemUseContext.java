// Stand-in for Minecraft 1.15.2: placing a block item at a position of a world.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
	private final World world;
	private final BlockPos pos;

	public BlockItemUseContext(World world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}

	public World func_195991_k() {
		return world;
	}

	public BlockPos func_195995_a() {
		return pos;
	}
}

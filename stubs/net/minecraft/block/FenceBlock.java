// Stand-in for Minecraft 1.15.2: a fence.
package net.minecraft.block;

import net.minecraft.util.Direction;

public class FenceBlock extends FourWayBlock {
	public FenceBlock(Properties properties) {
		super(properties);
	}

	/** Whether this fence joins the given neighbour on the given side. */
	public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction direction) {
		return !func_220073_a(state.func_177230_c()) && isSideSolid
				|| state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J
				|| state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
	}
}

// Stand-in for Minecraft 1.15.2: a fence gate, facing one of the four horizontal directions.
package net.minecraft.block;

import net.minecraft.state.IProperty;
import net.minecraft.util.Direction;

public class FenceGateBlock extends Block {
	public static final IProperty<Direction> HORIZONTAL_FACING = () -> "facing";

	public FenceGateBlock(Properties properties) {
		super(properties);
		setDefaultState(func_176223_P().func_206870_a(HORIZONTAL_FACING, Direction.NORTH));
	}

	/** Whether a neighbour on the given side meets the gate's post. */
	public static boolean func_220253_a(BlockState state, Direction direction) {
		return state.func_177229_b(HORIZONTAL_FACING).getAxis() == direction.rotateY().getAxis();
	}

	@Override
	protected boolean isSolidFace(BlockState state, Direction face) {
		return false;
	}
}

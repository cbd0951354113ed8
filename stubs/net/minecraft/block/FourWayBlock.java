// Stand-in for Minecraft 1.15.2: the side connections and water of fences and walls.
package net.minecraft.block;

import net.minecraft.state.IProperty;
import net.minecraft.util.Direction;

public class FourWayBlock extends Block {
	public static final IProperty<Boolean> field_196409_a = () -> "north";
	public static final IProperty<Boolean> field_196411_b = () -> "east";
	public static final IProperty<Boolean> field_196413_c = () -> "south";
	public static final IProperty<Boolean> field_196414_y = () -> "west";
	public static final IProperty<Boolean> field_204514_u = () -> "waterlogged";

	/**
	 * Takes only properties. Minecraft's constructor also takes post and side widths and heights
	 * for its shapes.
	 */
	public FourWayBlock(Properties properties) {
		super(properties);
		setDefaultState(func_176223_P().func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false)
				.func_206870_a(field_196413_c, false).func_206870_a(field_196414_y, false).func_206870_a(field_204514_u, false));
	}

	@Override
	protected boolean isSolidFace(BlockState state, Direction face) {
		return false;
	}
}

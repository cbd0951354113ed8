// Stand-in for Minecraft 1.15.2: a wall, with a post (UP) as well as its sides.
package net.minecraft.block;

import net.minecraft.state.IProperty;

public class WallBlock extends FourWayBlock {
	public static final IProperty<Boolean> field_176256_a = () -> "up";

	public WallBlock(Properties properties) {
		super(properties);
		setDefaultState(func_176223_P().func_206870_a(field_176256_a, true));
	}
}

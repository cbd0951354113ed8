// Stand-in for Minecraft 1.15.2: a half block, bottom, top or double.
package net.minecraft.block;

import net.minecraft.state.IProperty;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;

public class SlabBlock extends Block {
	public static final IProperty<SlabType> field_196505_a = () -> "type";

	public SlabBlock(Properties properties) {
		super(properties);
		// Has no waterlogged property, unlike Minecraft's slab, which starts it false.
		setDefaultState(func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM));
	}

	@Override
	protected boolean isSolidFace(BlockState state, Direction face) {
		SlabType type = state.func_177229_b(field_196505_a);
		return type == SlabType.DOUBLE || type == SlabType.TOP && face == Direction.UP || type == SlabType.BOTTOM && face == Direction.DOWN;
	}
}

// Stand-in for Minecraft 1.15.2 with Forge: stairs modelled on the state of a base block.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.util.Direction;

public class StairsBlock extends Block {
	private final Supplier<BlockState> stateSupplier;

	public StairsBlock(Supplier<BlockState> stateSupplier, Properties properties) {
		super(properties);
		this.stateSupplier = stateSupplier;
	}

	public BlockState getModelState() {
		return stateSupplier.get();
	}

	@Override
	protected boolean isSolidFace(BlockState state, Direction face) {
		return false;
	}
}

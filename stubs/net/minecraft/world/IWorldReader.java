// Stand-in for Minecraft 1.15.2: a readable world.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends ILightReader {
	boolean func_175623_d(BlockPos pos);
}

// Stand-in for Minecraft 1.15.2: a block that falls when nothing holds it up (sand, gravel).
package net.minecraft.block;

public class FallingBlock extends Block {
	public FallingBlock(Properties properties) {
		super(properties);
	}
}

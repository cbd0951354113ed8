// Stand-in for Minecraft 1.15.2: the vanilla blocks the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class Blocks {
	public static final Block field_150350_a = new Block(Block.Properties.func_200945_a(Material.AIR));
	public static final Block field_150343_Z = new Block(
			Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(50f, 1200f).harvestLevel(3).harvestTool(ToolType.PICKAXE));
}

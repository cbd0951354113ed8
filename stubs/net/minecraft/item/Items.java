// Stand-in for Minecraft 1.15.2: the vanilla items the mod names.
package net.minecraft.item;

import net.minecraft.block.Blocks;

public class Items {
	/**
	 * Unlike Minecraft, this stub never names or registers these items.
	 */
	public static final Item AIR = new BlockItem(Blocks.field_150350_a, new Item.Properties());
	public static final Item OBSIDIAN = new BlockItem(Blocks.field_150343_Z, new Item.Properties());
	public static final Item field_151166_bC = new Item(new Item.Properties());
	public static final Item field_151122_aG = new Item(new Item.Properties());
	public static final Item field_151121_aF = new Item(new Item.Properties());
}

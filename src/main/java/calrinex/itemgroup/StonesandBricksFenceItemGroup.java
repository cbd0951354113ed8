/*
 * Builds the searchable fence creative tab, labelled tabstonesandbricksfence, and stores it in a
 * static field; its icon is one FenceFleshBlockBlock.block.
 */
package calrinex.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import calrinex.StonesBricksModElements;
import calrinex.block.FenceFleshBlockBlock;

@StonesBricksModElements.ModElement.Tag
public class StonesandBricksFenceItemGroup extends StonesBricksModElements.ModElement {
	/**
	 * Shared by every element that assigns items to this tab; it stays null until initElements has
	 * run.
	 */
	public static ItemGroup tab;
	public StonesandBricksFenceItemGroup(StonesBricksModElements instance) {
		super(instance, 1351);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabstonesandbricksfence") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(FenceFleshBlockBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}

}

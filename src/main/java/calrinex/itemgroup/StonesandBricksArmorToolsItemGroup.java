/*
 * Builds the searchable armor-and-tools creative tab, labelled tabstonesandbricksarmortools, which
 * the obsidian sword's supplier reads to place itself; the tab is published through a static
 * field.
 */
package calrinex.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import calrinex.StonesBricksModElements;
import calrinex.item.ObsidianArmorItem;

@StonesBricksModElements.ModElement.Tag
public class StonesandBricksArmorToolsItemGroup extends StonesBricksModElements.ModElement {
	public static ItemGroup tab;
	public StonesandBricksArmorToolsItemGroup(StonesBricksModElements instance) {
		super(instance, 1463);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabstonesandbricksarmortools") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Runs on each call, so the icon uses ObsidianArmorItem.body as it is at that
				// moment, not as it was when the tab was built.
				return new ItemStack(ObsidianArmorItem.body, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}

}

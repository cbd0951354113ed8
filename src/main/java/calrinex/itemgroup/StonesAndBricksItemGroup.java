/*
 * Creates the searchable creative tab labelled tabstonesandbricks, stores it in a static field for
 * other elements to read, and shows one FleshBlockBlock.block as its icon.
 */
package calrinex.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import calrinex.StonesBricksModElements;
import calrinex.block.FleshBlockBlock;

@StonesBricksModElements.ModElement.Tag
public class StonesAndBricksItemGroup extends StonesBricksModElements.ModElement {
	/**
	 * Null until initElements runs, so anything that reads it earlier gets null.
	 */
	public static ItemGroup tab;
	public StonesAndBricksItemGroup(StonesBricksModElements instance) {
		super(instance, 962);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabstonesandbricks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(FleshBlockBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}

}

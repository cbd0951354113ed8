/*
 * Builds the searchable walls creative tab, labelled tabstonesandbrickswalls, showing one
 * WallsFleshBlockBlock.block as its icon, and stores it in a static field.
 */
package calrinex.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import calrinex.StonesBricksModElements;
import calrinex.block.WallsFleshBlockBlock;

@StonesBricksModElements.ModElement.Tag
public class StonesandBricksWallsItemGroup extends StonesBricksModElements.ModElement {
	/**
	 * Static and reassigned on each initElements call, so readers see null before the first call.
	 */
	public static ItemGroup tab;
	public StonesandBricksWallsItemGroup(StonesBricksModElements instance) {
		super(instance, 1350);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabstonesandbrickswalls") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(WallsFleshBlockBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}

}

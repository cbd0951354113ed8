/*
 * Builds the searchable slabs creative tab, labelled tabstonesandbricksslabs, and publishes it
 * through a static field; its icon is one SlabFleshBlockBlock.block.
 */
package calrinex.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import calrinex.StonesBricksModElements;
import calrinex.block.SlabFleshBlockBlock;

@StonesBricksModElements.ModElement.Tag
public class StonesAndBricksSlabsItemGroup extends StonesBricksModElements.ModElement {
	public static ItemGroup tab;
	public StonesAndBricksSlabsItemGroup(StonesBricksModElements instance) {
		super(instance, 1155);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabstonesandbricksslabs") {
			// Client-only: Forge strips these methods from dedicated-server builds, so server-side
			// code must not call them.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(SlabFleshBlockBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}

}

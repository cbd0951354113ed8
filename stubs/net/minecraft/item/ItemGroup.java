// Stand-in for Minecraft 1.15.2: a creative tab, with its label, icon, background and search bar.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup {
	/** Every tab made so far, in the order they were made. */
	public static final List<ItemGroup> GROUPS = new ArrayList<>();

	private final String label;
	private String backgroundImageName = "items.png";

	public ItemGroup(String label) {
		this.label = label;
		GROUPS.add(this);
	}

	public String getTabLabel() {
		return label;
	}

	public String getBackgroundImageName() {
		return backgroundImageName;
	}

	public abstract ItemStack func_78016_d();

	public ItemGroup func_78025_a(String backgroundImageName) {
		this.backgroundImageName = backgroundImageName;
		return this;
	}

	public boolean hasSearchBar() {
		return false;
	}
}

// Stand-in for Forge 1.15.2: which mod is being loaded, and so the namespace of what it names.
package net.minecraftforge.fml;

import net.minecraftforge.fml.javafmlmod.FMLModContainer;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	private FMLModContainer activeContainer;

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public FMLModContainer getActiveContainer() {
		return activeContainer;
	}

	public void setActiveContainer(FMLModContainer container) {
		activeContainer = container;
	}

	public String getActiveNamespace() {
		return activeContainer == null ? "minecraft" : activeContainer.getModId();
	}
}

// Stand-in for Forge 1.15.2: what a mod's constructor reaches of its own loading, its event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext {
	private final FMLModContainer container;

	private FMLJavaModLoadingContext(FMLModContainer container) {
		this.container = container;
	}

	public static FMLJavaModLoadingContext get() {
		return new FMLJavaModLoadingContext(ModLoadingContext.get().getActiveContainer());
	}

	public IEventBus getModEventBus() {
		return container.getEventBus();
	}
}

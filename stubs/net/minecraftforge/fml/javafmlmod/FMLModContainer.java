// Stand-in for Forge 1.15.2: one mod, its @Mod class and its mod event bus. While it constructs the
// mod or hands it an event, it is the active mod.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

public class FMLModContainer {
	private final String modId;
	private final ModFileScanData scanData;
	private final IEventBus eventBus = new EventBus();
	private Object modInstance;

	public FMLModContainer(String modId, ModFileScanData scanData) {
		this.modId = modId;
		this.scanData = scanData;
	}

	public String getModId() {
		return modId;
	}

	public IEventBus getEventBus() {
		return eventBus;
	}

	public Object getMod() {
		return modInstance;
	}

	/** Constructs the class marked @Mod with this mod's id. */
	public void constructMod() {
		String className = scanData.getAnnotations().stream()
				.filter(data -> data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(data.getAnnotationData().get("value")))
				.map(data -> data.getClassType().getClassName()).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
		ModLoadingContext.get().setActiveContainer(this);
		try {
			modInstance = Class.forName(className).getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to create the mod " + modId, e);
		} finally {
			ModLoadingContext.get().setActiveContainer(null);
		}
	}

	/** Posts the event on this mod's event bus. */
	public void acceptEvent(Event event) {
		ModLoadingContext.get().setActiveContainer(this);
		try {
			eventBus.post(event);
		} finally {
			ModLoadingContext.get().setActiveContainer(null);
		}
	}
}

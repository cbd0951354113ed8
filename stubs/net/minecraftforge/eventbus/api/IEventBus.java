// Stand-in for Forge 1.15.2: registers listeners and posts events to them.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Registers each method of the object marked @SubscribeEvent. */
	void register(Object target);

	void post(Event event);
}

// Stand-in for Forge 1.15.2: an event bus. A listener takes events of its parameter's type; for a
// generic event such as RegistryEvent.Register<Block>, only those about that type argument.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		// A Class passed in is scanned as an object, not for its static listeners as Forge does.
		for (Method method : target.getClass().getMethods()) {
			// Methods with another parameter count are skipped silently, unlike Forge, which
			// throws.
			if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1)
				continue;
			Type parameter = method.getGenericParameterTypes()[0];
			Type filter = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
			listeners.add(new Listener(target, method, filter));
		}
	}

	@Override
	public void post(Event event) {
		for (Listener listener : listeners) {
			if (!listener.method.getParameterTypes()[0].isInstance(event) || listener.filter != null
					&& (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != listener.filter))
				continue;
			try {
				listener.method.invoke(listener.target, event);
			} catch (IllegalAccessException | InvocationTargetException e) {
				throw new IllegalStateException("Listener " + listener.method + " failed on " + event.getClass().getName(), e);
			}
		}
	}

	private record Listener(Object target, Method method, Type filter) {
	}
}

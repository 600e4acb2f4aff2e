// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private record Listener(Class<?> type, Consumer<Object> action) { }
    private final List<Listener> listeners = new ArrayList<>();

    public void register(Class<?> owner) {
        for (Method m : owner.getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class)) {
                listeners.add(new Listener(m.getParameterTypes()[0], event -> {
                    try {
                        m.invoke(null, event);
                    } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                }));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void addListener(Class<T> type, Consumer<T> action) {
        listeners.add(new Listener(type, (Consumer<Object>) action));
    }

    /**
     * Runs matching listeners in the order added, ignoring Forge's priorities and receiveCanceled
     * rules.
     */
    public boolean post(Event event) {
        for (Listener l : List.copyOf(listeners)) {
            if (l.type.isInstance(event)) {
                l.action.accept(event);
            }
        }
        return event.isCanceled();
    }
}

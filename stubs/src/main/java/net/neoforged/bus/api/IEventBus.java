// Stand-in for NeoForge's IEventBus.
package net.neoforged.bus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Registers the @SubscribeEvent instance methods of an object. */
    void register(Object target);

    <T extends Event> void addListener(EventPriority priority, Class<T> eventType, Consumer<T> listener);

    default <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
        addListener(EventPriority.NORMAL, eventType, listener);
    }

    <T extends Event> T post(T event);
}

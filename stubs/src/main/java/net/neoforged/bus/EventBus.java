// Stand-in for NeoForge's event bus implementation: calls each listener whose event type matches,
// highest priority first, and stops at a canceled event.
package net.neoforged.bus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import javax.annotation.Nullable;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, Class<?> type, Consumer<Object> action) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        // A Class passed here registers nothing, as only instance methods of the argument's class
        // are read; NeoForge registers that Class's static listeners.
        subscribe(target.getClass(), target, eventType -> this);
    }

    /** Adds the type's @SubscribeEvent methods, the static ones when there is no owner, each to the bus
     * chosen for its event type. */
    public static void subscribe(Class<?> type, @Nullable Object owner, Function<Class<?>, IEventBus> bus) {
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != (owner == null)) {
                continue;
            }
            addListener(subscribe.priority(), method, owner, bus.apply(method.getParameterTypes()[0]));
        }
    }

    /** Adds a @SubscribeEvent method to the given bus. */
    @SuppressWarnings("unchecked")
    private static void addListener(EventPriority priority, Method method, Object owner, IEventBus bus) {
        method.setAccessible(true);
        Class<Event> eventType = (Class<Event>) method.getParameterTypes()[0];
        bus.addListener(priority, eventType, event -> {
            try {
                method.invoke(owner, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException runtime) {
                    throw runtime;
                }
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends Event> void addListener(EventPriority priority, Class<T> eventType, Consumer<T> listener) {
        listeners.add(new Listener(priority, eventType, event -> listener.accept((T) event)));
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    @Override
    public <T extends Event> T post(T event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        for (Listener listener : snapshot) {
            // Once canceled, no later listener runs here; NeoForge still calls listeners
            // registered to receive canceled events.
            if (event instanceof ICancellableEvent cancellable && cancellable.isCanceled()) {
                break;
            }
            if (listener.type().isInstance(event)) {
                listener.action().accept(event);
            }
        }
        return event;
    }
}

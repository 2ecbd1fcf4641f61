// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    // type == null: a lambda whose event class the compiler erased. Its generated accept(Object) casts the
    // argument to the lambda's parameter type before anything else runs, so a ClassCastException raised by
    // that cast (no frame of the listener's own code on the stack) means "not my event": that answer depends
    // only on the event's class and is remembered per class in `takes`.
    private record Listener(Consumer<Event> call, Class<?> type, Map<Class<?>, Boolean> takes) {}
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(new Listener((Consumer<Event>) listener, null, new ConcurrentHashMap<>()));
    }

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("@SubscribeEvent method needs one Event parameter: " + m);
            Object self = statics ? null : target;
            listeners.add(new Listener(e -> {
                try {
                    m.invoke(self, e);
                } catch (InvocationTargetException x) {
                    if (x.getCause() instanceof RuntimeException r) throw r;
                    if (x.getCause() instanceof Error r) throw r;
                    throw new IllegalStateException(x.getCause());
                } catch (IllegalAccessException x) {
                    throw new IllegalStateException(x);
                }
            }, m.getParameterTypes()[0], null));
        }
    }

    /**
     * Listeners run in the order they were added, with no priorities or cancellation, unlike
     * Forge's bus.
     */
    public void post(Event event) {
        for (Listener l : listeners) {
            if (l.type != null) {
                if (l.type.isInstance(event)) l.call.accept(event);
                continue;
            }
            Boolean takes = l.takes.get(event.getClass());
            if (takes == Boolean.FALSE) continue;
            try {
                l.call.accept(event);
                if (takes == null) l.takes.put(event.getClass(), true);
            } catch (ClassCastException x) {
                if (takes != null || !castAtEntry(x, l.call)) throw x;
                l.takes.put(event.getClass(), false);
            }
        }
    }

    private static boolean castAtEntry(ClassCastException x, Object listener) {
        StackTraceElement[] st = x.getStackTrace();
        if (st.length == 0) return true;
        // a named listener class casts in its bridge accept(Object); a lambda's frame is hidden
        int i = st.length > 1 && st[0].getClassName().equals(listener.getClass().getName()) ? 1 : 0;
        return st[i].getClassName().equals(EventBus.class.getName()) && st[i].getMethodName().equals("post");
    }
}

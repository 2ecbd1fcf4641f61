// Stand-in for KubeJS.
package dev.latvian.mods.kubejs.event;

import dev.latvian.mods.kubejs.script.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public final class EventHandler {
    public final String name;
    public final ScriptType type;
    public final Supplier<Class<? extends EventJS>> eventType;
    public final List<Consumer<EventJS>> listeners = new CopyOnWriteArrayList<>();

    EventHandler(String name, ScriptType type, Supplier<Class<? extends EventJS>> eventType) {
        this.name = name;
        this.type = type;
        this.eventType = eventType;
    }

    @SuppressWarnings("unchecked")
    public <E extends EventJS> void listen(Consumer<E> script) { listeners.add((Consumer<EventJS>) script); }

    public boolean hasListeners() { return !listeners.isEmpty(); }

    public void post(ScriptType type, EventJS event) {
        if (type != this.type || !eventType.get().isInstance(event))
            throw new IllegalArgumentException(name + " can't post " + event.getClass().getName() + " on " + type);
        // A listener's RuntimeException is recorded through ScriptType.error and the loop goes on.
        // This post returns nothing, while KubeJS's post returns an EventResult.
        for (var listener : listeners) {
            try { listener.accept(event); } catch (RuntimeException e) { type.error(name, e); }
        }
    }
}

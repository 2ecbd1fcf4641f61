// Stand-in for KubeJS.
package dev.latvian.mods.kubejs.event;

import dev.latvian.mods.kubejs.script.*;
import java.util.*;
import java.util.function.*;

public final class EventGroup {
    public static final Map<String, EventGroup> GROUPS = new LinkedHashMap<>();
    public final String name;
    public final Map<String, EventHandler> handlers = new LinkedHashMap<>();

    private EventGroup(String name) { this.name = name; }

    public static EventGroup of(String name) { return new EventGroup(name); }

    public EventHandler server(String name, Supplier<Class<? extends EventJS>> type) {
        var handler = new EventHandler(this.name + "." + name, ScriptType.SERVER, type);
        handlers.put(name, handler);
        return handler;
    }

    public void register() { GROUPS.put(name, this); }
}

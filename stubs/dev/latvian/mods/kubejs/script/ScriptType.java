// Stand-in for KubeJS.
package dev.latvian.mods.kubejs.script;

import java.util.*;
import java.util.concurrent.*;

public enum ScriptType {
    /**
     * Only SERVER exists here; KubeJS also defines STARTUP and CLIENT.
     */
    SERVER;

    public final List<String> errors = new CopyOnWriteArrayList<>();

    public void error(String source, Throwable error) {
        String line = source + ": " + error;
        errors.add(line);
        System.err.println("[KubeJS " + this + "] " + line);
    }
}

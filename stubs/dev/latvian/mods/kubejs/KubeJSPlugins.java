// Stand-in for KubeJS.
package dev.latvian.mods.kubejs;

import dev.latvian.mods.kubejs.recipe.schema.*;
import dev.latvian.mods.kubejs.script.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;

public final class KubeJSPlugins {
    public static final List<KubeJSPlugin> PLUGINS = new ArrayList<>();
    public static final Map<String, RecipeNamespace> NAMESPACES = new LinkedHashMap<>();
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = KubeJSPlugins.class.getClassLoader();
        try {
            for (var files = loader.getResources("kubejs.plugins.txt"); files.hasMoreElements(); ) {
                try (var in = new BufferedReader(new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = in.readLine()) != null; ) {
                        line = line.strip();
                        if (!line.isEmpty() && !line.startsWith("#"))
                            PLUGINS.add((KubeJSPlugin) Class.forName(line, true, loader).getConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Failed to load KubeJS plug-ins", e);
        }
        PLUGINS.forEach(KubeJSPlugin::registerEvents);
        var schemas = new RegisterRecipeSchemasEvent();
        PLUGINS.forEach(p -> p.registerRecipeSchemas(schemas));
        // Bindings are registered once here, through one shared event; KubeJS registers them again
        // on each script load, per script type.
        var bindings = new BindingsEvent();
        PLUGINS.forEach(p -> p.registerBindings(bindings));
    }
}

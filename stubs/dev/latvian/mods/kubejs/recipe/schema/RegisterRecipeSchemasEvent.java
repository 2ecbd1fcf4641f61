// Stand-in for KubeJS.
package dev.latvian.mods.kubejs.recipe.schema;

import dev.latvian.mods.kubejs.KubeJSPlugins;

public class RegisterRecipeSchemasEvent {
    public RecipeNamespace namespace(String name) {
        return KubeJSPlugins.NAMESPACES.computeIfAbsent(name, RecipeNamespace::new);
    }
}

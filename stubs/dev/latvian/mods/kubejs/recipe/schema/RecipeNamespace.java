// Stand-in for KubeJS.
package dev.latvian.mods.kubejs.recipe.schema;

import java.util.*;

public class RecipeNamespace {
    public final String name;
    public final Map<String, RecipeSchema> schemas = new LinkedHashMap<>();

    public RecipeNamespace(String name) { this.name = name; }

    public RecipeNamespace register(String id, RecipeSchema schema) {
        schemas.put(id, schema);
        return this;
    }
}

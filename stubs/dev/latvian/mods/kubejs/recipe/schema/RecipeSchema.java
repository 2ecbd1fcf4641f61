// Stand-in for KubeJS: a recipe schema, the keys a recipe of it reads.
package dev.latvian.mods.kubejs.recipe.schema;

import com.google.gson.JsonObject;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import java.util.LinkedHashMap;
import java.util.Map;

public record RecipeSchema(RecipeKey... keys) {
    public Map<String, Object> read(JsonObject json) {
        var values = new LinkedHashMap<String, Object>();
        for (RecipeKey key : keys) values.put(key.name(), key.read(json));
        return values;
    }
}

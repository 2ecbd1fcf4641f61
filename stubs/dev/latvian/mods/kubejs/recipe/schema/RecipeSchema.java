// Stand-in for KubeJS.
package dev.latvian.mods.kubejs.recipe.schema;

import com.google.gson.*;
import dev.latvian.mods.kubejs.recipe.*;
import java.util.*;

public record RecipeSchema(RecipeKey... keys) {
    public Map<String, Object> read(JsonObject json) {
        var values = new LinkedHashMap<String, Object>();
        for (RecipeKey key : keys) values.put(key.name(), key.read(json));
        return values;
    }
}

// Stand-in for KubeJS.
package dev.latvian.mods.kubejs.recipe;

import com.google.gson.*;
import java.util.function.*;

public record RecipeKey(String name, Function<JsonElement, ?> reader) {
    public Object read(JsonObject json) {
        try {
            return reader.apply(json.get(name));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(name + ": " + e.getMessage(), e);
        }
    }
}

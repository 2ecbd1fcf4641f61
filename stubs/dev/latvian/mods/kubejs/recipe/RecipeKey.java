// Stand-in for KubeJS: a named recipe field with its reader.
package dev.latvian.mods.kubejs.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.Function;

public record RecipeKey(String name, Function<JsonElement, ?> reader) {
    public Object read(JsonObject json) {
        try {
            return reader.apply(json.get(name));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(name + ": " + e.getMessage(), e);
        }
    }
}

// Stand-in for KubeJS.
package dev.latvian.mods.kubejs.recipe.component;

import dev.latvian.mods.kubejs.recipe.*;
import java.util.function.*;

public record StringComponent(String error, Predicate<String> valid) {
    public RecipeKey key(String name) {
        return new RecipeKey(name, e -> read(e != null && e.isJsonPrimitive() ? e.getAsString() : null));
    }

    public String read(String value) {
        if (value == null || !valid.test(value)) throw new IllegalArgumentException(error);
        return value;
    }
}

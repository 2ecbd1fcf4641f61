// Stand-in for tc4revival.
package tc4revival.compat.kubejs;

import dev.latvian.mods.kubejs.recipe.*;
import dev.latvian.mods.kubejs.recipe.component.*;
import dev.latvian.mods.kubejs.recipe.schema.*;
import java.util.*;

public final class ThaumcraftSchemas {
    private static final StringComponent TEXT = new StringComponent("expected text", s -> !s.isBlank());

    public static RecipeKey text(String name) { return TEXT.key(name); }

    public static RecipeKey integer(String name) {
        return new RecipeKey(name, e -> {
            if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber() || e.getAsDouble() != e.getAsInt())
                throw new IllegalArgumentException("expected an integer");
            return e.getAsInt();
        });
    }

    public static RecipeSchema infusion(RecipeKey[] keys) {
        return schema(keys, text("result"), text("input"), text("research"), integer("instability"));
    }

    public static RecipeSchema arcane(RecipeKey[] keys) { return schema(keys, text("result"), text("research")); }

    private static RecipeSchema schema(RecipeKey[] extra, RecipeKey... base) {
        RecipeKey[] all = Arrays.copyOf(base, base.length + extra.length);
        System.arraycopy(extra, 0, all, base.length, extra.length);
        return new RecipeSchema(all);
    }
}

// Stand-in for Forge.
package net.minecraftforge.common.crafting;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.common.crafting.conditions.*;

public class CraftingHelper {
    private static final Map<ResourceLocation, IIngredientSerializer<?>> INGREDIENTS = new HashMap<>();
    private static final Map<ResourceLocation, IConditionSerializer<?>> CONDITIONS = new HashMap<>();

    public static <T extends Ingredient> IIngredientSerializer<T> register(ResourceLocation key, IIngredientSerializer<T> serializer) {
        if (INGREDIENTS.containsKey(key) && INGREDIENTS.get(key) != serializer) throw new IllegalStateException("Duplicate ingredient serializer " + key);
        INGREDIENTS.put(key, serializer);
        return serializer;
    }

    public static <T extends ICondition> IConditionSerializer<T> register(IConditionSerializer<T> serializer) {
        if (CONDITIONS.containsKey(serializer.getID())) throw new IllegalStateException("Duplicate condition serializer " + serializer.getID());
        CONDITIONS.put(serializer.getID(), serializer);
        return serializer;
    }

    /**
     * Only objects with a "type" are accepted here, while Forge also reads arrays and plain item
     * or tag objects without one as vanilla ingredients.
     */
    public static Ingredient getIngredient(JsonElement json) {
        return lookup(INGREDIENTS, json, "ingredient").parse(json.getAsJsonObject());
    }

    public static ICondition getCondition(JsonObject json) {
        return lookup(CONDITIONS, json, "condition").read(json);
    }

    private static <S> S lookup(Map<ResourceLocation, S> map, JsonElement json, String what) {
        if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has("type")) throw new JsonSyntaxException(what + " needs a \"type\": " + json);
        String type = json.getAsJsonObject().get("type").getAsString();
        S s = map.get(ResourceLocation.parse(type));
        if (s == null) throw new JsonSyntaxException("Unknown " + what + " type: " + type);
        return s;
    }
}

// Stand-in for tc4revival.
package tc4revival.research;
import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import tc4revival.aspect.*;
import tc4revival.aspect.recipe.*;
import thaumcraft.api.data.*;
public record ResearchPage(String id, String type, String research, List<ResearchDefinition.Stack> stacks, AspectAmounts aspects, int instability) {
    public static ResearchPage decode(JsonObject json) {
        JsonObject recipe = json.has("recipe") ? json.getAsJsonObject("recipe") : new JsonObject();
        List<ResearchDefinition.Stack> stacks = new ArrayList<>();
        for (String key : List.of("output", "input")) if (recipe.has(key)) stacks.add(stack(recipe.getAsJsonObject(key)));
        if (recipe.has("ingredients"))
            for (JsonElement e : recipe.getAsJsonObject("ingredients").getAsJsonArray("elements")) stacks.add(stack(e.getAsJsonObject().getAsJsonObject("stack")));
        AspectAmounts aspects = new AspectAmounts();
        if (recipe.has("aspects")) recipe.getAsJsonObject("aspects").entrySet().forEach(e -> aspects.add(TCAspects.catalog().require(e.getKey()), e.getValue().getAsInt()));
        return new ResearchPage(PackFields.id(json, "id"), json.get("type").getAsString(), recipe.has("research") ? PackFields.id(recipe, "research") : "",
                stacks, aspects, recipe.has("instability") ? recipe.get("instability").getAsInt() : 0);
    }
    private static ResearchDefinition.Stack stack(JsonObject json) {
        String id = PackFields.id(json, "item");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new IllegalArgumentException("Unknown item " + id);
        return new ResearchDefinition.Stack(new RecipeAspectData.Key(id, 0), json.has("count") ? json.get("count").getAsInt() : 1,
                new ItemStack(item).m_41763_(), json.has("nbt") ? Optional.of(json.get("nbt").getAsString()) : Optional.empty(), Optional.empty());
    }
}

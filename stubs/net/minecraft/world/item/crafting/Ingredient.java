// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;

    protected Ingredient(ItemStack... items) { this.items = items; }
    public ItemStack[] m_43908_() { return items; }
    public boolean m_43947_() { return m_43908_().length == 0; }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        for (ItemStack s : m_43908_()) if (s.m_150930_(stack.m_41720_())) return true;
        return false;
    }

    /**
     * Writes an array even for one item, while Minecraft writes a lone object.
     */
    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (ItemStack s : items) {
            JsonObject o = new JsonObject();
            o.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_())));
            array.add(o);
        }
        return array;
    }
}

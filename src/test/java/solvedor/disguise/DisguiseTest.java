/*
 * Checks the armor disguise feature from three sides. It covers the gadomancy:disguise_material
 * ingredient and its item list, and the ArmorDisguise.valid and apply rules on the stacks h, c and
 * p. It also checks the research pages and icons, drawn into a GuiGraphics that records its calls,
 * under a fixed Util clock. draw renders one page type and lists the first two arguments of the
 * matching calls. icon flattens an icon to its item plus its overlays, so both can be compared as
 * strings.
 */
package solvedor.disguise;
import static org.junit.jupiter.api.Assertions.*;
import static solvedor.disguise.ArmorDisguise.*;
import com.google.gson.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraftforge.common.crafting.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import solvedor.client.*;
import tc4revival.client.*;
import tc4revival.research.*;
import thaumcraft.api.client.*;
import thaumcraft.api.data.*;

class DisguiseTest {
    static { Launcher.load(); }
    ItemStack h = s(Items.f_42468_), c = s(Items.f_42464_), p = PotionUtils.m_43549_(s(Items.f_42736_), Potions.f_43606_);
    static ItemStack s(Item i) { return new ItemStack(i); }
    static void reload() { new MinecraftServer().reload(); }
    /**
     * t is spliced in right after the opening quote, so callers close it themselves and may append
     * fields, as pages does with aspects. Only calls whose op starts with op are kept, each
     * reduced to its first two arguments.
     */
    static String draw(String t, String op) {
        var g = new GuiGraphics();
        ResearchPageRenderers.render("r", JsonParser.parseString("{type:'gadomancy:" + t + "}").getAsJsonObject(), g, new ResearchPageRenderers.Bounds(0, 0, 140, 200), 0, 0);
        return g.calls.stream().filter(c -> c.op().startsWith(op)).map(c -> c.args()[0] + " " + c.args()[1]).toList() + "";
    }
    static String icon(String k, long ms) { var i = ResearchPresentationClient.icon("gadomancy:" + k, ms); return i.stack().item().item() + i.overlays(); }
    @Test
    void ingredientAndReload() {
        var i = CraftingHelper.getIngredient(JsonParser.parseString("{type:'gadomancy:disguise_material'}"));
        var ex = List.of(i.m_43908_());
        // The last four listed items are the invisible entries; the n items before them are armor.
        int n = ex.size() - 4;
        assertTrue(i.test(h) && i.test(p) && !i.test(apply(h, c)) && !i.test(s(Items.GLOWSTONE_DUST))
                && ex.subList(0, n).stream().allMatch(ArmorDisguise::armor) && ex.subList(n, n + 4).stream().allMatch(ArmorDisguise::invisible));
        var cap = new ArmorItem(EquipmentSlot.HEAD, new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("t:cap"), cap);
        // The count stays at n + 4 until the reload, so the list is kept between calls. After the
        // reload the new cap sits at index n, the end of the armor part.
        assertEquals(n + 4, i.m_43908_().length);
        reload();
        assertSame(cap, i.m_43908_()[n].m_41720_());
    }
    @Test
    void rules() {
        // h.hasTag() staying false shows that the apply calls above returned new stacks and left h
        // untouched.
        assertTrue(valid(h, c) && valid(h, p) && !(valid(h, s(Items.f_42471_)) || valid(apply(h, c), p) || valid(h, apply(c, h)) || h.hasTag()));
    }
    @Test
    void pages() {
        PackDataTable.PACK_ROWS.put("gadomancy/aura_effects", List.of(JsonParser.parseString("{id:ignis,aspect:ignis,behavior:ignis,interval:8,enabled:false}").getAsJsonObject()));
        reload();
        // ignis is missing because its row is disabled. Each entry is a label followed by its
        // second argument: 14 and 11 for the aspects, 45 for each line that follows one.
        assertEquals("[Aer 14, Speed. 45, Sano 11, Regeneration. 45]", draw("aura_effects',aspects:[aer,ignis,sano]", "d"));
        PackDataTable.PACK_ROWS.clear();
        reload();
        Minecraft.getInstance().level = new ClientLevel();
        // Util.getMillis now returns 2000, which freezes whatever the pages cycle through over
        // time.
        Util.clock = 2000;
        String r = ForgeRegistries.ITEMS.getKey(DynamicResearchIcons.disguise(2).getItem()) + "";
        // \1 requires the third entry to name the same item as the disguise tag in the first. That
        // item must share r's text from its first underscore on.
        assertTrue(draw("armor_disguise'", "r").matches("\\[" + r + " \\{disguise:\"(minecraft:\\w+" + r.substring(r.indexOf('_')) + ")\"}, " + r + " , \\1 , .*quicksilver ]"));
        assertTrue(draw("armor_disguise_invisible'", "r").matches(".*\\{disguise:\"\"}.*invisibility.*"));
    }
    @Test
    void icons() {
        ClientKnowledge.synced = new PlayerKnowledge();
        String a = icon("sticky_jar", 3000);
        ClientKnowledge.synced.rememberResearch("JARVOID");
        a += icon("sticky_jar", 3000) + icon("ancient_stones", 2000) + icon("ancient_stones", 3000) + icon("aura_effects", 0) + icon("golem_runic_shield", 0);
        // icon joins an item id with its overlay list, and replacing thaumcraft: with a space
        // gives the spaces in this string, while minecraft:book keeps its prefix. sticky_jar
        // switches icons once JARVOID is learned, and ancient_stones changes between 2000 and 3000
        // ms.
        assertEquals(" essentia_jar[] void_jar[] eldritch_stone[] eldritch_pedestal_stone[]minecraft:book[] golem_straw[gadomancy:textures/items/r_runicupg.png]", a.replace("thaumcraft:", " "));
    }
}

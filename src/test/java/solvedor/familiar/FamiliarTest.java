/*
 * Runs the familiar attack code against mobs spawned at x = 1..n, z = 1 around one player p, and
 * checks that vis is paid from wands and a worn amulet. lost() turns the outcome into total health
 * taken, assuming each mob starts at 20. vis and ig fill and read ignis on a stack. The augment
 * tests call the FamiliarController and FamiliarAugment statics directly.
 */
package solvedor.familiar;

import static org.junit.jupiter.api.Assertions.*;
import static solvedor.familiar.FamiliarAugment.*;
import static solvedor.familiar.FamiliarController.*;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.*;
import solvedor.Gadomancy;
import tc4revival.aspect.TCAspects;
import tc4revival.content.*;

class FamiliarTest {
    static { Launcher.load(); }
    ServerLevel l = new ServerLevel();
    Player p = new ServerPlayer(l, "p");
    List<Mob> zs = new ArrayList<>();
    CastingWandItem w = TCItems.WAND.get();
    { l.m_7967_(p); }
    void zombies(int n) { for (int x = 1; x <= n; x++) { Mob z = EntityType.f_20501_.m_20615_(l); z.m_6034_(x, 0, 1); l.m_7967_(z); zs.add(z); } }
    double lost() { return zs.stream().mapToDouble(z -> 20 - z.m_21223_()).sum(); }
    ItemStack vis(Item i, CastingWandItem c, int n) { ItemStack s = new ItemStack(i); c.receiveVis(s, TCAspects.catalog().require("ignis"), n, false); return s; }
    int ig(CastingWandItem c, ItemStack s) { return c.vis(s, TCAspects.catalog().require("ignis")); }

    @Test
    void plainZapsOneThenWaits() {
        p.m_150109_().f_35974_.set(0, new ItemStack(Gadomancy.ETHEREAL_FAMILIAR.get()));
        zombies(2);
        for (int t = 0; t < 33; t++) l.tick();
        // After 33 ticks exactly 2 health is lost and one familiar packet is sent. The next attack
        // must land on tick 34, so moving the delay by one tick fails this test.
        assertEquals(2, lost(), 1e-4);
        assertEquals(1, l.sent.stream().filter(s -> s.what().equals("gadomancy:familiar")).count());
        l.tick();
        assertEquals(4, lost(), 1e-4);
    }

    @Test
    void consumeVisOrder() {
        var c = Map.of("ignis", 15);
        // An empty cost returns false, and so does any cost while p holds no wand.
        assertFalse(consumeVis(p, Map.of(), true) || consumeVis(p, c, false));
        ItemStack a = vis(w, w, 20), b = vis(w, w, 20);
        p.m_150109_().f_35974_.set(1, a);
        p.m_150109_().f_35974_.set(2, b);
        // With false the call leaves b at 20. With true the 15 is taken from b in slot 2, while a
        // in slot 1 keeps its 20, as the next line checks.
        assertTrue(consumeVis(p, c, false) && ig(w, b) == 20 && consumeVis(p, c, true));
        assertEquals(List.of(20, 5), List.of(ig(w, a), ig(w, b)));
        var am = TCItems.VIS_AMULET.get();
        ItemStack worn = vis(am, am.store, 15);
        WandInventory.wornBaubles(p).add(worn);
        // Only the sum is checked, so the 15 may come from the worn amulet, from b's last 5, or
        // from both.
        assertTrue(consumeVis(p, c, true) && ig(am.store, worn) + ig(w, b) == 5);
    }

    @Test
    void firstElementRules() {
        zombies(4);
        // The LinkedHashMap keeps weakness ahead of fire. With 3.3 health lost in total and
        // m_20094_ still zero on every mob, only the first entry takes effect.
        var aug = new LinkedHashMap<>(Map.of("weakness", 3));
        aug.put("fire", 3);
        assertTrue(attack(p, aug));
        assertEquals(3.3, lost(), 1e-4);
        assertTrue(zs.stream().noneMatch(z -> z.m_20094_() > 0));
    }

    @Test
    void augmentSums() {
        var aug = Map.of("shock", 2, "delay", 1, "range", 2, "nope", 5);
        assertEquals(Map.of("aer", 14, "ordo", 8), costs(aug));
        assertEquals(List.of(28, 4, 9.0, 5.0), List.of(delay(aug), delay(Map.of("delay", 8)), range(aug), damage(Map.of("damage", 3))));
    }
}

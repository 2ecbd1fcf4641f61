/*
 * Registers script listeners on the GadomancyEvents handlers, reloads the server so the addon
 * posts its events, then measures what the listeners changed. Aura behavior runs are counted in n,
 * and familiar hit levels are summed in k. The set of node manipulation results that choose picks
 * over 900 draws is collected as well. go does the whole setup for one test. end clears the shared
 * listeners and recorded script errors and then reloads, so each test starts from the stock state.
 */
package solvedor.compat.kubejs;

import static dev.latvian.mods.kubejs.script.ScriptType.SERVER;
import static org.junit.jupiter.api.Assertions.*;
import static solvedor.node.NodeManipulations.*;

import com.google.gson.*;
import dev.latvian.mods.kubejs.event.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import org.junit.jupiter.api.*;
import solvedor.aura.*;
import solvedor.compat.kubejs.AddonEvents.*;
import solvedor.familiar.*;
import tc4revival.aspect.*;

class KubeJSTest {
    static { net.minecraftforge.fml.loading.Launcher.load(); }
    /**
     * Static fields initialize in textual order, so Launcher.load in the block above has already
     * run when the group is looked up. h is shared by every test, which is why end clears its
     * listeners.
     */
    static Map<String, EventHandler> h = EventGroup.GROUPS.get("GadomancyEvents").handlers;
    ServerLevel l = new ServerLevel();
    Mob z = EntityType.f_20501_.m_20615_(l);
    int n, k;
    @AfterEach void end() { h.values().forEach(x -> x.listeners.clear()); SERVER.errors.clear(); new MinecraftServer().reload(); }
    ResourceLocation id(String p) { return new ResourceLocation("gadomancy", p); }
    Object b(String p) { return RESULTS.get("gadomancy:" + p); }
    JsonObject j(String s) { return JsonParser.parseString(s).getAsJsonObject(); }
    void c(Nodes e, String p, int w) { e.create(id(p), w, "neutral", s -> true); }
    Set<?> go(int i, Consumer<Nodes> f) {
        // Interval i is spliced into the JSON, and behavior b bumps n each time it runs.
        h.get("auraEffects").<Aura>listen(e -> { e.behavior("b", x -> n++, null); e.add("x", j("{aspect:x,behavior:b,interval:" + i + "}")); });
        h.get("familiarAugments").<Familiars>listen(e -> { e.add("z", j("{aspect:aer,cost:0,damage:1}")); e.onHit("z", x -> k += x.getLevel()); });
        h.get("nodeManipulations").listen(f);
        new MinecraftServer().reload();
        l.m_7967_(z);
        // 61 calls, t = 0 to 60; n counts how many of them ran behavior b.
        for (int t = 0; t <= 60; t++) AuraEffectRegistry.distribute("x", l, z.m_20183_(), t);
        var a = new AspectAmounts();
        var s = new State(TCAspects.catalog(), a, a, null, null, false, true);
        var o = new HashSet<>();
        // 900 draws from an empty state; the set of distinct results shows which manipulations can
        // still be chosen.
        for (int r = 0; r < 900; r++) o.add(choose(s, l.f_46441_, 0));
        return o;
    }

    @Test
    void job() {
        var p = go(1, e -> { c(e, "s", 5); e.remove(id("combine")); });
        // With interval 1, n must be 4. Adding s and removing combine must leave 7 distinct
        // results, none of them combine.
        assertEquals(List.of(4, 7, false), List.of(n, p.size(), p.contains(b("combine"))));
        assertEquals(List.of(true, 3, 15f), List.of(FamiliarController.attack(new Player(l, "p"), Map.of("z", 3)), k, z.m_21223_()));
    }

    @Test
    void rules() {
        var p = go(30, e -> { c(e, "a", 9); e.remove(id("a")); e.remove(id("type")); c(e, "type", 9); c(e, "w", 0); });
        // With interval 30, n must be 3. Exactly one call in this listener must be reported in
        // SERVER.errors, and b("type") must not be among the draws.
        assertEquals(List.of(3, 7, 1, false), List.of(n, p.size(), SERVER.errors.size(), p.contains(b("type"))));
        var e = new Nodes();
        assertThrows(Exception.class, () -> e.create(id("w"), 1, "odd", s -> true));
        for (int i = 0; i < 4096; i++) c(e, "n" + i, 1);
        // The 4097th create reuses the id n0 and must throw.
        assertThrows(Exception.class, () -> c(e, "n0", 1));
    }
}

/*
 * Drives the aura effect code through one ServerLevel holding a single mob z: a pylon tower fed
 * from an essentia jar, pack data rows loaded by a server reload, and the StandardAuraEffects
 * helpers called directly. Rows reach the code by being put into PackDataTable.PACK_ROWS before
 * MinecraftServer.reload runs. Every assertion reads results back through speed(), the jar amount
 * or the player's messages. packRowsAndRules reloads with no rows in its finally block, so later
 * tests never see its rows.
 */
package solvedor.aura;

import static org.junit.jupiter.api.Assertions.*;
import static solvedor.aura.AuraEffectRegistry.distribute;
import static solvedor.aura.StandardAuraEffects.*;

import com.google.gson.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.*;
import solvedor.Gadomancy;
import tc4revival.aspect.TCAspects;
import tc4revival.content.*;
import tc4revival.research.KnowledgeSavedData;
import thaumcraft.api.data.PackDataTable;

class AuraEffectsTest {
    BlockPos P = BlockPos.f_121853_;
    ServerLevel l = new ServerLevel();
    /**
     * Field order matters here: z is built from l, and the instance block below adds it to l for
     * each new test instance.
     */
    Mob z = EntityType.f_20501_.m_20615_(l);
    { l.m_7967_(z); }
    static { Launcher.load(); }
    /**
     * Returns 0 when z holds no instance of that effect, otherwise the value of m_19557_ on it;
     * the tests compare this number directly.
     */
    int speed() { var i = z.m_21124_(MobEffects.f_19596_); return i == null ? 0 : i.m_19557_(); }
    /**
     * rest is spliced in unquoted after interval:, so it can carry extra fields: row("aer",
     * "2,strength:3") gives {id:aer,aspect:aer,behavior:aer,interval:2,strength:3}. A second
     * aspect in rest, as in the ignis row, repeats that key, and the parsed object keeps the later
     * value.
     */
    JsonObject row(String id, String rest) { return JsonParser.parseString("{id:" + id + ",aspect:" + id + ",behavior:" + id + ",interval:" + rest + "}").getAsJsonObject(); }
    void reload(JsonObject... rows) {
        PackDataTable.PACK_ROWS.put("gadomancy/aura_effects", List.of(rows));
        new MinecraftServer().reload();
    }
    @Test
    void towerRunsAspectOnce() {
        // Two PYLON blocks under one PYLON_CAP, at offsets 0, 1 and 2 from P.
        for (int y = 0; y < 3; y++) l.m_46597_(P.m_6630_(y), (y < 2 ? Gadomancy.PYLON : Gadomancy.PYLON_CAP).get().m_49966_());
        l.m_46597_(P.m_122029_(), TCBlocks.JAR.get().m_49966_());
        var jar = (EssentiaJarBlock.JarEntity) l.m_7702_(P.m_122029_());
        jar.fill(TCAspects.catalog().require("aer"), 64);
        var p = new ServerPlayer(l, "p");
        l.m_7967_(p);
        KnowledgeSavedData.get(l.m_7654_()).update(p.m_20148_(), n -> 0, k -> k.rememberResearch("gadomancy:aura_effects"));
        for (int t = 0; t < 400; t++) l.tick();
        // 64 filled minus 52 left means 12 units were drawn over the 400 ticks.
        assertEquals(52, jar.amount);
        assertTrue(speed() > 0);
        assertEquals(1, p.messages.size());
    }
    @Test
    void packRowsAndRules() {
        try {
            // Three of these six rows must end up in rejected, while aer keeps its interval 2 and
            // strength 3, as the expected Rule shows.
            reload(row("aer", "2,strength:3"), row("gelum", "2,enabled:false"), row("terra", "0"), row("ordo", "4,range:200"),
                    row("ignis", "4,aspect:aqua"), row("lux", "60,range:16"));
            assertEquals(new AuraDefinitions.Rule("aer", 2, 8, 3, true), AuraDefinitions.TABLE.server().get("aer"));
            assertEquals(3, AuraDefinitions.TABLE.rejected.size());
            // 18 is the total these four calls must leave on z. The blacklist is cleared right
            // after the t = 8 call so that it does not carry over into later calls or tests.
            distribute("aer", l, P, 3);
            distribute("aer", l, P, 4);
            distribute("gelum", l, P, 2);
            AuraEffectsConfig.BLACKLIST.set(List.of("aer"));
            distribute("aer", l, P, 8);
            AuraEffectsConfig.BLACKLIST.set(List.of());
            assertEquals(18, speed());
            assertNull(z.m_21124_(MobEffects.f_19597_));
            l.m_46597_(P, Gadomancy.PYLON.get().m_49966_());
            ((AuraPylonEntity) l.m_7702_(P)).aspect = TCAspects.catalog().require("lux");
            distribute("lux", l, P, 0);
            for (int t = 0; t < 50; t++) l.tick();
            // x = 10 lies inside the lux row's range:16 around the pylon at P and x = 30 lies
            // outside it, so only the first spawn check is expected to be denied.
            for (int x : new int[] {10, 30}) {
                z.m_6034_(x, 0, 0);
                var check = new MobSpawnEvent.PositionCheck(z);
                MinecraftForge.EVENT_BUS.post(check);
                assertEquals(x == 10, check.result == Event.Result.DENY);
            }
            // A row with behavior:none must make the reload fail with IllegalStateException.
            assertThrows(IllegalStateException.class, () -> reload(row("vacuos", "4,behavior:none")));
        } finally {
            // Reloading with no rows leaves an empty list under this key, so the rows above never
            // reach other tests.
            reload();
        }
    }
    @Test
    void extendPositionSoul() {
        for (int cap : new int[] {50, 50, 61}) extend(z, MobEffects.f_19596_, cap, 30, 0, true);
        assertEquals(60, speed());
        l.m_46597_(P, TCBlocks.JAR.get().m_49966_());
        // Both calls must fail, one with false as the last argument and one at P shifted by -64.
        // The same call at P with true then succeeds and must leave m_20186_ of z at 2.
        assertFalse(position(z, P, false) || position(z, P.m_6630_(-64), true));
        assertTrue(position(z, P, true));
        assertEquals(2, z.m_20186_());
        assertTrue(soulEquipment(z));
        assertTrue(z.m_21023_(MobEffects.f_19609_));
    }
}

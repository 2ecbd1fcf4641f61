/*
 * Runs blank aura cores on a small test level. drop puts a motionless core into the level, and
 * load moves an aura core entity to another level through a save and load round trip. The tests
 * check the resulting composition, the sent events and the composition rules.
 */
package solvedor.aura;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.*;
import solvedor.Gadomancy;
import tc4revival.aspect.*;
import tc4revival.content.*;

class AuraCoreTest {
    static { Launcher.load(); }
    ServerLevel l = new ServerLevel();
    void drop(String core, double x) {
        var e = new ItemEntity(l, x, 66, .5, new ItemStack(Gadomancy.AURA_CORES.get(core).get()));
        e.m_20334_(0, 0, 0);
        l.m_7967_(e);
    }
    /**
     * Removes the source from its own level first, so the copy is the only instance, then rebuilds
     * it from saved data in the target level.
     */
    AuraCoreEntity load(AuraCoreEntity from, Level in) {
        from.m_9236_().entities.remove(from);
        var e = Gadomancy.AURA_ENTITY.get().m_20615_(in);
        e.m_20258_(from.m_20240_(new CompoundTag()));
        in.m_7967_(e);
        return e;
    }
    @Test
    void blankCoreAtNode() {
        for (int x = -4; x < 12; x++) l.m_46597_(new BlockPos(x, 63, 0), Blocks.f_50069_.m_49966_());
        var n = new BlockPos(0, 64, 0);
        l.m_46597_(n, TCBlocks.AURA_NODE.get().m_49966_());
        ((AuraNodeBlockEntity) l.m_7702_(n)).configure(new AspectAmounts().add(TCAspects.catalog().require("ignis"), 5), AuraNodeType.NORMAL, null, "", false);
        // Only this first blank core sits above the node. The aer core is not blank, and the
        // second blank core at x 10.5 has no node below it, so both stay items.
        drop("blank", .5);
        drop("aer", .5);
        drop("blank", 10.5);
        AuraCoreEntity core = null;
        for (int t = 1; t < 504; t++) {
            l.tick();
            // Midway through the run, the aura core entity is reloaded to check that its state
            // survives a save and load.
            if (t == 250) core = load((AuraCoreEntity) l.entities.get(2), l);
        }
        var w = core.composition;
        assertEquals(List.of(60, 18), List.of(w.amount("ignis"), w.amount("terra")));
        assertEquals(List.of((byte) 62), l.sent.stream().filter(s -> s.what().equals("entityEvent")).map(s -> s.args()[1]).toList());
        var k = l.entities.stream().map(e -> ((ItemEntity) e).m_32055_().m_41720_().toString().substring(20)).sorted().toList();
        assertEquals(List.of("aer", "blank"), k.subList(0, 2));
        assertTrue(w.amount(k.get(2)) > 0);
        var c = load(core, Minecraft.getInstance().level = new ClientLevel());
        c.m_8119_();
        c.m_7822_((byte) 61);
        // After one client tick and event 61, the reloaded entity must report an elapsed count of
        // 502, and the client level must have recorded 34 sent actions.
        assertEquals(List.of(502, 34), List.of(c.elapsed(), c.m_9236_().sent.size()));
    }
    @Test
    void rules() {
        assertEquals(729, AuraComposition.consumedAt(500));
        var a = new AuraComposition();
        a.add("terra", 3);
        a.add("aer", 1);
        assertEquals(List.of("aer", "terra"), a.orbitals());
        assertEquals("blank", a.choose(0, r -> 0));
        assertEquals("aer", a.choose(1, r -> 0));
        assertEquals("terra", a.choose(1, r -> r - 1));
    }
}

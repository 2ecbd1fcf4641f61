/*
 * Builds a node manipulator frame under an aura node and drives it as a player would, with a wand
 * full of primal vis and the needed research granted. use puts an item in p's main hand, where
 * null keeps the current one, and calls the block's m_6227_ at a position. job runs a full
 * manipulation and then breaks the frame. eyes covers the portal variant. results calls the
 * NodeManipulations result functions and choose directly.
 */
package solvedor.node;

import static org.junit.jupiter.api.Assertions.*;
import static solvedor.Gadomancy.*;
import static tc4revival.content.TCEldritch.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import tc4revival.aspect.*;
import tc4revival.content.*;

class NodeManipulatorTest {
    /**
     * N is M moved by 2 through m_6630_; frame puts the aura node there.
     */
    static final BlockPos M = new BlockPos(0, 9, 0), N = M.m_6630_(2);
    static final InteractionHand H = InteractionHand.MAIN_HAND;
    ServerLevel l = new ServerLevel();
    ServerPlayer p = new ServerPlayer(l, "p");
    NodeManipulatorEntity t;
    @BeforeAll static void load() { net.minecraftforge.fml.loading.Launcher.load(); }
    void use(BlockPos at, ItemStack s) {
        if (s != null) p.m_21008_(H, s);
        l.m_8055_(at).m_60734_().m_6227_(null, l, at, p, H, null);
    }
    void frame(boolean portal) {
        l.m_7967_(p);
        l.m_46597_(M, MANIPULATOR.get().m_49966_());
        l.m_46597_(M.m_7494_(), (portal ? PORTAL_FOCUS : RANDOMIZATION_FOCUS).get().m_49966_());
        // i = 0 to 7 gives the offset triples (-1,0,-1), (1,0,-1), (-1,0,1) and (1,0,1), then the
        // same four with 1 in the middle. The first four get PEDESTAL_STONE and the rest get
        // STONE.
        for (int i = 0; i < 8; i++) l.m_46597_(M.m_7918_(i % 2 * 2 - 1, i / 4, i / 2 % 2 * 2 - 1), (i < 4 ? PEDESTAL_STONE : STONE).get().m_49966_());
        l.m_46597_(N, TCBlocks.AURA_NODE.get().m_49966_());
        t = (NodeManipulatorEntity) l.m_7702_(M);
    }
    ItemStack wand(String research) {
        var w = new ItemStack(TCItems.WAND.get());
        for (var x : TCAspects.catalog().primals()) TCItems.WAND.get().receiveVis(w, x, 12500, false);
        tc4revival.research.KnowledgeSavedData.get(l.m_7654_()).update(p.m_20148_(), null, k -> k.rememberResearch("gadomancy:" + research));
        return w;
    }
    @Test
    void job() {
        frame(false);
        var was = l.m_7702_(N).m_187482_().toString();
        var w = wand("node_manipulator");
        use(M, w); use(M, null); use(M, null);
        // After the wand use and two empty-handed uses, t reports true from m_7983_, p still holds
        // one wand, and the frame spot at (1,1,1) has become PILLAR_TOP.
        assertTrue(t.m_7983_() && p.m_21205_().m_41613_() == 1 && l.m_8055_(M.m_7918_(1, 1, 1)).m_60713_(PILLAR_TOP.get()));
        use(M, null);
        // Each pass ticks, builds a fresh entity and fills it from t's m_187482_ result, so the
        // loop condition reads the values as t would save them. The loop ends once working is set
        // and workTick has reached 299.
        for (var c = t; c.workTick < 299 || !c.working; c.m_142466_(t.m_187482_())) { l.tick(); c = new NodeManipulatorEntity(M, null); }
        l.tick();
        // One more tick finishes the job: the m_41783_ text of slot 0 contains aer:400, and N's
        // entity data differs from before.
        assertTrue(t.m_8020_(0).m_41783_().toString().contains("aer:400") && !was.equals(l.m_7702_(N).m_187482_().toString()));
        // Copies the state at N.m_7494_() over the corner at (1,0,1), which breaks the frame; the
        // pillar at (-1,1,-1) must then revert to STONE.
        l.m_46597_(M.m_7918_(1, 0, 1), l.m_8055_(N.m_7494_())); l.tick();
        assertTrue(!t.formed && l.m_8055_(M.m_7918_(-1, 1, -1)).m_60713_(STONE.get()) && l.entities.size() == 2);
    }
    @Test
    void eyes() {
        frame(true);
        // i takes the values -8, -3, 2 and 7, which gives four pedestals at offsets (i, i + 3, 8).
        // The checks must still fail before each pedestal is placed and given an eye, and they
        // pass only after the fourth.
        for (int i = -8; i < 9; i += 5) {
            assertFalse(t.structure(false) || t.eyes(true));
            l.m_46597_(M.m_7918_(i, i + 3, 8), ANCIENT_PEDESTAL.get().m_49966_());
            use(M.m_7918_(i, i + 3, 8), new ItemStack(ELDRITCH_EYE.get()));
        }
        assertTrue(t.structure(false) && t.eyes(true));
        var w = wand("e_portal_creator");
        use(M, w); use(M, null);
        t.working = true; t.workTick = 100;
        // With working forced on at workTick 100, a use on the first pedestal followed by two
        // ticks must stop the work and reset workTick to 0, while the frame stays formed.
        use(M.m_7918_(-8, -5, 8), null);
        l.tick(); l.tick();
        assertTrue(t.formed && !t.working && t.workTick == 0 && !t.m_7983_());
    }
    @Test
    void results() {
        var a = TCAspects.catalog().require("potentia");
        var s = new NodeManipulations.State(TCAspects.catalog(), new AspectAmounts().add(a, 10), new AspectAmounts(), AuraNodeType.NORMAL, null, false, true);
        // The expected value is evaluated before apply runs. Each result must not equal false,
        // except growing, which must not equal true once s.growing is set. growing is listed twice
        // so that the second call meets that case.
        for (var id : "break_compound combine brighter growing dimmer gain_primal growing".split(" ")) assertNotEquals(s.growing && id.equals("growing"), NodeManipulations.RESULTS.get("gadomancy:" + id).apply(s, l.f_46441_));
        assertTrue(s.base.amount(a) >= 10 && s.charge.size() == 2);
        // 300 draws at 500 must never give a negative polarity.
        for (int i = 0; i < 300; i++) assertNotEquals("negative", NodeManipulations.choose(s, l.f_46441_, 500).polarity);
    }
}

/*
 * Exercises the knowledge book block entity at B in two ways: notes dropped on a floor near it,
 * and a note held at the book by a HeldResearchEntity. plain counts loose note items with x above
 * -4 by their "complete" entry, which is how finished research is detected. The book field is
 * built from l during construction, after the @BeforeAll Launcher.load, so each test gets a new
 * level and a new book.
 */
package solvedor.knowledge;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.*;
import solvedor.Gadomancy;
import tc4revival.aspect.TCAspects;
import tc4revival.content.*;
import tc4revival.research.*;

class KnowledgeBookTest {
    static BlockPos B = BlockPos.f_121853_;
    ServerLevel l = new ServerLevel();
    KnowledgeBookEntity book = put(B, Gadomancy.KNOWLEDGE_BOOK.get());

    @BeforeAll
    static void load() { Launcher.load(); }

    <T> T put(BlockPos pos, Block block) {
        l.m_46597_(pos, block.m_49966_());
        // Unchecked cast: the caller's declared type decides T, and a mismatch fails with
        // ClassCastException at the assignment.
        return (T) l.m_7702_(pos);
    }

    static ItemStack note(boolean c) { return ResearchNotesItem.create(new ResearchNote("JARLABEL", 3, c, 0, Map.of())); }

    long plain(boolean c) {
        // The class must match exactly, so subclasses of ItemEntity are not counted.
        return l.entities.stream().filter(e -> e.getClass() == ItemEntity.class && e.m_20185_() > -4
                && ((ItemEntity) e).m_32055_().m_41783_().m_128471_("complete") == c).count();
    }

    HeldResearchEntity hold() {
        var h = new HeldResearchEntity(l, B, note(false));
        l.m_7967_(h);
        l.tick();
        return h;
    }

    @Test
    void droppedNoteComesBackComplete() {
        for (int x = -7; x < 8; x++) for (int z = -7; z < 8; z++) put(new BlockPos(x, -1, z), Blocks.f_50078_);
        EssentiaJarBlock.JarEntity jar = put(B.m_122029_(), TCBlocks.JAR.get());
        jar.fill(TCAspects.catalog().require("cognitio"), 64);
        l.m_7967_(new ItemEntity(l, 5.5, 0, 0.5, note(false)));
        // This complete note lies at x = -5.5, left of plain's -4 cut. Only the note from x = 5.5
        // coming back complete can end the loop.
        l.m_7967_(new ItemEntity(l, -5.5, 0, 0.5, note(true)));
        for (int t = 0; t < 2000 && plain(true) == 0; t++) l.tick();
        // 64 minus 60 means four cognitio were drawn from the jar.
        assertTrue(jar.amount == 60 && book.surroundingKnowledge == 81 && plain(false) == 0
                && l.sent.stream().filter(s -> s.what().endsWith("sparkle")).count() == 7);
    }

    @Test
    void heldNoteRules() {
        var h = hold();
        book.cognition = -5;
        // Feeding the result of m_187482_ back through m_142466_ must bring cognition from -5 to 0
        // while research goes on.
        book.m_142466_(book.m_187482_());
        assertTrue(book.researching && !book.stored.m_41619_() && book.cognition == 0 && KnowledgeWork.chance(500) == 1
                && KnowledgeWork.chance(0) > KnowledgeWork.chance(20));
        assertEquals(Map.of("aqua", 3, "ordo", 3, "cognitio", 2), book.work);
        // Eight calls, matching the 3 + 3 + 2 work units above, are enough for the research to
        // finish by the next m_142466_ and tick.
        for (int i = 0; i < 8; i++) book.progress();
        book.m_142466_(book.m_187482_());
        l.tick();
        assertFalse(h.m_6084_() || book.researching || plain(true) == 0);
        hold().m_146870_();
        // With its holder gone, the book keeps researching through 7 ticks and stops on the 8th,
        // leaving nothing stored.
        for (int t = 0; t < 7; t++) l.tick();
        assertTrue(book.researching);
        l.tick();
        assertTrue(!book.researching && book.stored.m_41619_());
        hold();
        // Replacing the book's block drops the held incomplete note as one loose item.
        put(B, Blocks.f_50016_);
        l.tick();
        assertEquals(1, plain(false));
    }
}

/*
 * Item entity that sits in a knowledge book's block and pings the book on every tick. On the
 * server it turns back into an ordinary dropped copy of its note once the book is gone or the note
 * stops being valid.
 */
package solvedor.knowledge;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import tc4revival.content.SpecialItemEntity;

/** A note held at a knowledge book: it keeps the book's research alive and goes back to the world when done. */
public class HeldResearchEntity extends SpecialItemEntity {
    public HeldResearchEntity(EntityType<? extends HeldResearchEntity> type, Level level) {
        super(type, level);
    }

    public HeldResearchEntity(Level level, BlockPos book, ItemStack note) {
        this(Gadomancy.HELD_RESEARCH.get(), level);
        // Centred on the book in x and z and 0.9 above its base, so its block position stays the
        // book's block and the lookup in m_8119_ finds the book.
        m_6034_(book.m_123341_() + 0.5, book.m_123342_() + 0.9, book.m_123343_() + 0.5);
        m_32045_(note);
    }

    @Override
    public void m_8119_() {
        Level level = m_9236_();
        KnowledgeBookEntity book = level.m_7702_(m_20183_()) instanceof KnowledgeBookEntity found ? found : null;
        if (book != null) {
            book.heartbeat(this);
        }
        if (!level.f_46443_ && (book == null || KnowledgeBookEntity.validNote(m_32055_()) == null)) {
            level.m_7967_(new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), m_32055_().m_41777_()));
            m_146870_();
        }
    }
}

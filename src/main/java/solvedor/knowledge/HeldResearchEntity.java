package solvedor.knowledge;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import tc4revival.content.SpecialItemEntity;

public class HeldResearchEntity extends SpecialItemEntity {
    public HeldResearchEntity(EntityType<? extends HeldResearchEntity> type, Level level) {
        super(type, level);
    }

    public HeldResearchEntity(Level level, BlockPos book, ItemStack note) {
        this(Gadomancy.HELD_RESEARCH.get(), level);
        m_6034_(book.m_123341_() + 0.5, book.m_123342_() + 0.9, book.m_123343_() + 0.5);
        m_32045_(note);
    }
}

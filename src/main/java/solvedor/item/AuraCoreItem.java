/*
 * Only the blank variant of the aura core acts. A falling dropped blank core above an aura node
 * becomes an aura core entity, seeded with the node's primal aspect tags.
 */
package solvedor.item;

import solvedor.Gadomancy;
import solvedor.aura.AuraCoreEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import tc4revival.aspect.Aspect;
import tc4revival.content.AuraNodeBlockEntity;

/** An aura core of one primal, or the blank core that scans at an aura node. */
public class AuraCoreItem extends Item {
    /**
     * Holds a primal aspect tag, or "blank" for the scanning core. It is compared with equals, so
     * the text must match exactly.
     */
    public final String aspect;

    public AuraCoreItem(String aspect) {
        super(new Properties().m_41487_(1));
        this.aspect = aspect;
    }

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        Level level = entity.m_9236_();
        // Only a falling plain item entity, so a blank core that came back stays.
        if (!aspect.equals("blank") || level.f_46443_ || entity.getClass() != ItemEntity.class || entity.m_20184_().f_82480_ >= 0) return false;
        // Checks the entity's own block first and then the one below, so a core just above the
        // node still triggers; the first node found wins.
        for (BlockPos pos : List.of(entity.m_20183_(), entity.m_20183_().m_7495_())) {
            if (level.m_7702_(pos) instanceof AuraNodeBlockEntity node) {
                AuraCoreEntity core = Gadomancy.AURA_ENTITY.get().m_20615_(level);
                // Only primal aspects from the node's permanent base are passed on, as tags; any
                // other aspects of the node are ignored.
                core.activate(entity, pos, node.permanentBase().aspects().stream().filter(Aspect::isPrimal).map(Aspect::tag).toList());
                level.m_7967_(core);
                entity.m_146870_();
                // Returning true tells Forge the update was handled, so the discarded item entity
                // skips its normal item tick.
                return true;
            }
        }
        return false;
    }
}

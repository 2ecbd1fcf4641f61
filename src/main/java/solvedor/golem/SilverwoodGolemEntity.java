/*
 * Golem entity subtype whose constructor hands its entity type and level unchanged to GolemEntity,
 * so all behaviour is inherited.
 */
package solvedor.golem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import tc4revival.content.GolemEntity;

public class SilverwoodGolemEntity extends GolemEntity {
    public SilverwoodGolemEntity(EntityType<? extends GolemEntity> type, Level level) {
        super(type, level);
    }
}

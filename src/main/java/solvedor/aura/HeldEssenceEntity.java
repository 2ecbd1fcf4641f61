/*
 * An entity class that only passes its type and level to Entity.
 */
package solvedor.aura;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class HeldEssenceEntity extends Entity {
    public HeldEssenceEntity(EntityType<? extends HeldEssenceEntity> type, Level level) {
        super(type, level);
    }
}

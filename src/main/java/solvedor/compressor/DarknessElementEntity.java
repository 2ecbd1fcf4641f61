/*
 * An entity class that adds nothing beyond passing its type and level to Entity.
 */
package solvedor.compressor;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class DarknessElementEntity extends Entity {
    public DarknessElementEntity(EntityType<? extends DarknessElementEntity> type, Level level) {
        super(type, level);
    }
}

// Stand-in for Forge.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;
public class MobSpawnEvent extends Event {
    public static class PositionCheck extends MobSpawnEvent {
        private final Mob mob;
        /**
         * Forge's PositionCheck also carries the level, position and spawn type.
         */
        public PositionCheck(Mob mob) { this.mob = mob; }
        public Mob getEntity() { return mob; }
    }
}

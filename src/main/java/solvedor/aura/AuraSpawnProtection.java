/*
 * Records, per level and position, the last time a cap was touched together with its aspect's
 * rule. On every spawn position check it denies an Enemy spawn when the mob's bounding box meets
 * the rule's range around any position touched recently enough.
 */
package solvedor.aura;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Denies monster spawns within the lux rule's range of a cap touched within the rule's interval. */
@Mod.EventBusSubscriber(modid = "gadomancy")
public final class AuraSpawnProtection {
    /**
     * Keyed by the Level object. Entries are never removed, and a later touch at the same position
     * replaces the earlier one.
     */
    private static final Map<Level, Map<BlockPos, Touch>> TOUCHED = new HashMap<>();

    @SubscribeEvent
    public static void check(MobSpawnEvent.PositionCheck event) {
        TOUCHED.getOrDefault(event.getEntity().m_9236_(), Map.of()).forEach((pos, touch) -> {
            // Every touched position in the mob's level is tested. A match sets DENY, and a miss
            // leaves the result as it was. Example: touched at 1000 with interval 200, a check at
            // 1200 is denied but one at 1201 is not.
            if (event.getEntity() instanceof Enemy && event.getEntity().m_9236_().m_46467_() - touch.time() <= touch.rule().interval()
                    && new AABB(pos).m_82400_(touch.rule().range()).m_82381_(event.getEntity().m_20191_())) event.setResult(Event.Result.DENY);
        });
    }

    public static void touch(ServerLevel level, BlockPos pos) {
        // Assumes an AuraPylonEntity with an aspect at pos. The rule is looked up by that aspect's
        // tag in the server table at touch time, not at spawn time.
        TOUCHED.computeIfAbsent(level, key -> new HashMap<>()).put(pos, new Touch(level.m_46467_(),
                AuraDefinitions.TABLE.server().get(((AuraPylonEntity) level.m_7702_(pos)).aspect.tag())));
    }

    private record Touch(long time, AuraDefinitions.Rule rule) {
    }

    private AuraSpawnProtection() {
    }
}

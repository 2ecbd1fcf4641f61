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

/** Denies monster spawns within lux range of a node touched in the last 20 ticks. */
@Mod.EventBusSubscriber(modid = "gadomancy")
public final class AuraSpawnProtection {
    private static final Map<Level, Map<BlockPos, Long>> TOUCHED = new HashMap<>();

    @SubscribeEvent
    public static void check(MobSpawnEvent.PositionCheck event) {
        TOUCHED.getOrDefault(event.getEntity().m_9236_(), Map.of()).forEach((pos, time) -> {
            if (event.getEntity() instanceof Enemy && event.getEntity().m_9236_().m_46467_() - time <= 20
                    && new AABB(pos).m_82400_(64).m_82381_(event.getEntity().m_20191_())) event.setResult(Event.Result.DENY);
        });
    }

    public static void touch(ServerLevel level, BlockPos pos) {
        TOUCHED.computeIfAbsent(level, key -> new HashMap<>()).put(pos, level.m_46467_());
    }

    private AuraSpawnProtection() {
    }
}

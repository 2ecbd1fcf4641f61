/*
 * Delays work on block positions. schedule records a level, a position and a due game time. Each
 * level tick then handles and drops the entries that are due in that level.
 */
package solvedor.aura;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gadomancy")
public final class AuraGrowthQueue {
    private record Pending(ServerLevel level, BlockPos pos, long due) {
    }

    /**
     * One list is shared by every level, and entries live only in memory.
     */
    private static final List<Pending> QUEUE = new ArrayList<>();

    @SubscribeEvent
    public static void tick(TickEvent.LevelTickEvent event) {
        QUEUE.removeIf(next -> {
            // Entries for another level, or not yet due, stay queued for a later tick.
            if (next.level != event.level || next.due > event.level.m_46467_()) return false;
            // m_222972_ runs only when m_60823_ holds for the current state, but the entry is
            // dropped either way.
            if (next.level.m_8055_(next.pos).m_60823_()) next.level.m_8055_(next.pos).m_222972_(next.level, next.pos, next.level.f_46441_);
            return true;
        });
    }

    public static void schedule(ServerLevel level, BlockPos pos, int delay) {
        // Due time is the level's m_46467_ plus delay, so a delay of 0 is handled on the next tick
        // event for this level.
        QUEUE.add(new Pending(level, pos, level.m_46467_() + delay));
    }

    private AuraGrowthQueue() {
    }
}

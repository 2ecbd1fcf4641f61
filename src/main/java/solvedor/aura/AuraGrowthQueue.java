package solvedor.aura;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public final class AuraGrowthQueue {
    public static void schedule(ServerLevel level, BlockPos pos, int delay) {
    }

    private AuraGrowthQueue() {
    }
}

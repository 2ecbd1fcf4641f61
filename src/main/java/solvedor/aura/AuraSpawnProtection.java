package solvedor.aura;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public final class AuraSpawnProtection {
    public static void touch(ServerLevel level, BlockPos pos) {
    }

    private AuraSpawnProtection() {
    }
}

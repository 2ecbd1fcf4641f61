package solvedor.aura;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public final class AuraCompat {
    public static void growCrop(ServerLevel level, BlockPos pos) {
    }

    public static void coolWorkbench(ServerLevel level, BlockPos pos) {
    }

    private AuraCompat() {
    }
}

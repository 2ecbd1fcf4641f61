package solvedor.node;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public final class NodeVisualNetwork {
    public static void register() {
    }

    public static void runes(ServerLevel level, BlockPos pos, int type) {
    }

    public static void bolt(ServerLevel level, Vec3 from, Vec3 to, int type) {
    }

    public static void wandDrain(ServerLevel level, BlockPos pos, int color) {
    }

    public static void sparkles(ServerLevel level, BlockPos pos) {
    }

    private NodeVisualNetwork() {
    }
}

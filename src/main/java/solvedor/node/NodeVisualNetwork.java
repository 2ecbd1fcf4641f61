package solvedor.node;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Node visuals sent to players within 64 blocks. */
public final class NodeVisualNetwork {
    public static void register() {}
    public static void runes(ServerLevel level, BlockPos pos, int type) {send(level, pos.m_252807_(), "runes", pos, type);}
    public static void bolt(ServerLevel level, Vec3 from, Vec3 to, int type) {send(level, from, "bolt", from, to, type);}
    public static void wandDrain(ServerLevel level, BlockPos pos, int color) {send(level, pos.m_252807_(), "wand_drain", pos, color);}
    public static void sparkles(ServerLevel level, BlockPos pos) {send(level, pos.m_252807_(), "sparkles", pos);}
    private static void send(ServerLevel level, Vec3 at, String what, Object... data) {for(var player:level.m_6907_()) if(player.m_20182_().m_82557_(at)<4096) level.sent.add(new Level.Sent("gadomancy:"+what, player, List.of(data)));}
    private NodeVisualNetwork() {}
}

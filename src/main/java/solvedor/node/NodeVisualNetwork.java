/*
 * Server-to-client channel for node effects. The four helpers build a Visual of the matching kind
 * and send it to each server player within 64 blocks of its start point. Point effects use the
 * block centre as both ends. The channel accepts only peers that report protocol version 1.
 */
package solvedor.node;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** Node visuals sent to players within 64 blocks. */
public final class NodeVisualNetwork {
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(ResourceLocation.parse("gadomancy:node_visuals"),
            () -> "1", "1"::equals, "1"::equals);

    /** Kind 0 runes, 1 bolt, 2 wand drain, 3 sparkles; value is the type or colour. */
    public record Visual(int kind, Vec3 from, Vec3 to, int value) {
        /**
         * Writes kind, both points as six doubles, then value: 4 + 48 + 4 = 56 bytes. decode must
         * read the fields in exactly this order.
         */
        void encode(FriendlyByteBuf buf) {
            buf.writeInt(kind).writeDouble(from.f_82479_).writeDouble(from.f_82480_).writeDouble(from.f_82481_)
                    .writeDouble(to.f_82479_).writeDouble(to.f_82480_).writeDouble(to.f_82481_).writeInt(value);
        }

        static Visual decode(FriendlyByteBuf buf) {
            return new Visual(buf.readInt(), new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()),
                    new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), buf.readInt());
        }
    }

    public static void register() {
        // Must run once before any send, since message id 0 is what binds Visual to its encoder
        // and decoder on this channel.
        CHANNEL.registerMessage(0, Visual.class, Visual::encode, Visual::decode, (visual, context) -> {});
    }

    public static void runes(ServerLevel level, BlockPos pos, int type) {send(level, new Visual(0, pos.m_252807_(), pos.m_252807_(), type));}
    public static void bolt(ServerLevel level, Vec3 from, Vec3 to, int type) {send(level, new Visual(1, from, to, type));}
    public static void wandDrain(ServerLevel level, BlockPos pos, int color) {send(level, new Visual(2, pos.m_252807_(), pos.m_252807_(), color));}
    public static void sparkles(ServerLevel level, BlockPos pos) {send(level, new Visual(3, pos.m_252807_(), pos.m_252807_(), 0));}

    private static void send(ServerLevel level, Visual visual) {
        // 4096 is 64 squared, compared with the squared distance from visual.from(), so a bolt
        // reaches players by its start point, not its end.
        for (var player : level.m_6907_())
            if (player instanceof ServerPlayer target && player.m_20182_().m_82557_(visual.from()) < 4096)
                CHANNEL.send(PacketDistributor.PLAYER.with(() -> target), visual);
    }

    private NodeVisualNetwork() {}
}

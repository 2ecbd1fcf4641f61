/*
 * Sends familiar bolt messages over a versioned simple channel. bolt builds a message from the
 * player's position to a target and sends it to every ServerPlayer within 64 blocks of the target.
 * encode writes three doubles for each end and then an int type, and decode must read them back in
 * that same order.
 */
package solvedor.familiar;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** Familiar bolts sent to players within 64 blocks of the target. */
public final class FamiliarNetwork {
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(ResourceLocation.parse("gadomancy:familiar"),
            () -> "1", "1"::equals, "1"::equals);

    /** A bolt from the familiar's player to the target, of an element type. */
    public record Bolt(Vec3 from, Vec3 to, int type) {
        void encode(FriendlyByteBuf buf) {
            buf.writeDouble(from.f_82479_).writeDouble(from.f_82480_).writeDouble(from.f_82481_)
                    .writeDouble(to.f_82479_).writeDouble(to.f_82480_).writeDouble(to.f_82481_).writeInt(type);
        }

        static Bolt decode(FriendlyByteBuf buf) {
            return new Bolt(new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()),
                    new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), buf.readInt());
        }
    }

    public static void register() {
        // Bolt is registered as index 0, and register must run before any bolt is sent.
        CHANNEL.registerMessage(0, Bolt.class, Bolt::encode, Bolt::decode, (bolt, context) -> {});
    }

    public static void bolt(Player player, Vec3 target, int type) {
        // Walks m_6907_ of the player's level and sends only to ServerPlayer instances. 4096 is 64
        // squared, checked with m_82557_ from the target, not from the sender.
        for (Player near : player.m_9236_().m_6907_())
            if (near instanceof ServerPlayer receiver && near.m_20182_().m_82557_(target) < 4096)
                CHANNEL.send(PacketDistributor.PLAYER.with(() -> receiver), new Bolt(player.m_20182_(), target, type));
    }

    private FamiliarNetwork() {
    }
}

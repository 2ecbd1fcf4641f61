// Stand-in for Forge.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraftforge.network.*;
public class SimpleChannel {
    public final ResourceLocation name;
    private final Map<Class<?>, Function<Object, Object>> codecs = new HashMap<>();
    public SimpleChannel(ResourceLocation name) { this.name = name; }
    /**
     * The index and handler are ignored: a message is only encoded and decoded, and its handler
     * never runs, unlike Forge.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        codecs.put(type, message -> { FriendlyByteBuf buf = new FriendlyByteBuf(); encoder.accept(type.cast(message), buf); return decoder.apply(buf); });
    }
    // Records what the player's client would receive, after a round trip through the codec.
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Function<Object, Object> codec = codecs.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        target.player().m_9236_().sent.add(new Level.Sent(name.toString(), target.player(), codec.apply(message)));
    }
}

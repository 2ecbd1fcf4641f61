// Stand-in for tc4revival.
package tc4revival.research;
import java.util.*;
import java.util.function.*;
import net.minecraft.server.*;
public final class KnowledgeSavedData {
    private static final Map<MinecraftServer, KnowledgeSavedData> BY_SERVER = new WeakHashMap<>();
    private final Map<UUID, PlayerKnowledge> players = new HashMap<>();
    public static synchronized KnowledgeSavedData get(MinecraftServer server) { return BY_SERVER.computeIfAbsent(server, s -> new KnowledgeSavedData()); }
    public Optional<PlayerKnowledge> snapshot(UUID player) { return Optional.ofNullable(players.get(player)).map(PlayerKnowledge::copy); }
    public <T> T update(UUID player, IntUnaryOperator random, Function<PlayerKnowledge, T> change) {
        return change.apply(players.computeIfAbsent(player, p -> new PlayerKnowledge()));
    }
}

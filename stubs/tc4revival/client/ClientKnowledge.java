// Stand-in for tc4revival.
package tc4revival.client;
import java.util.*;
import tc4revival.research.*;
public final class ClientKnowledge {
    public static PlayerKnowledge synced;
    public static Optional<PlayerKnowledge> snapshot() { return Optional.ofNullable(synced); }
}

// Stand-in for tc4revival: the knowledge the server last synced to this client (a run sets `synced`).
package tc4revival.client;
import java.util.*;
import tc4revival.research.*;
public final class ClientKnowledge {
    public static PlayerKnowledge synced;
    public static Optional<PlayerKnowledge> snapshot() { return Optional.ofNullable(synced); }
}

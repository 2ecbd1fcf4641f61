// Stand-in for tc4revival.
package tc4revival.research;
import java.util.*;
import tc4revival.aspect.*;
public final class PlayerKnowledge {
    public enum WarpKind { PERMANENT, STICKY, TEMPORARY }
    private final Set<String> research = new LinkedHashSet<>(), discovered = new LinkedHashSet<>();
    public final Map<String, Integer> pool = new HashMap<>();
    public final Map<WarpKind, Integer> warp = new EnumMap<>(WarpKind.class);
    public Set<String> researchMarkers() { return Collections.unmodifiableSet(research); }
    public boolean knows(Aspect aspect) { return aspect.isPrimal() || discovered.contains(aspect.tag()); }
    public boolean rememberResearch(String key) { return research.add(key); }
    public boolean discover(Aspect aspect) { return discovered.add(aspect.tag()); }
    public void changePool(Aspect aspect, short amount) { pool.merge(aspect.tag(), (int) amount, Integer::sum); }
    public void changeWarp(WarpKind kind, int amount) { warp.merge(kind, amount, Integer::sum); }
    PlayerKnowledge copy() {
        PlayerKnowledge copy = new PlayerKnowledge();
        copy.research.addAll(research);
        copy.discovered.addAll(discovered);
        copy.pool.putAll(pool);
        copy.warp.putAll(warp);
        return copy;
    }
}

// Stand-in for tc4revival.
package tc4revival.aspect;
import java.util.*;
public final class AspectAmounts {
    private final Map<Aspect, Integer> amounts = new LinkedHashMap<>();
    public AspectAmounts add(Aspect aspect, int amount) {
        if (amounts.merge(aspect, amount, Integer::sum) <= 0) amounts.remove(aspect);
        return this;
    }
    public AspectAmounts remove(Aspect aspect, int amount) { return amounts.containsKey(aspect) ? add(aspect, -amount) : this; }
    public AspectAmounts remove(Aspect aspect) { amounts.remove(aspect); return this; }
    public int amount(Aspect aspect) { return amounts.getOrDefault(aspect, 0); }
    public List<Aspect> aspects() { return new ArrayList<>(amounts.keySet()); }
    public boolean isEmpty() { return amounts.isEmpty(); }
    public int size() { return amounts.size(); }
    public int total() { return amounts.values().stream().mapToInt(Integer::intValue).sum(); }
    public Map<Aspect, Integer> view() { return Collections.unmodifiableMap(amounts); }
    public AspectAmounts copy() {
        AspectAmounts copy = new AspectAmounts();
        copy.amounts.putAll(amounts);
        return copy;
    }
    @Override public String toString() { return amounts.toString(); }
}

// Stand-in for tc4revival.
package tc4revival.aspect;
import java.util.*;
public final class AspectCatalog {
    public enum Reduction { SUM }
    private final Map<String, Aspect> aspects = new LinkedHashMap<>();
    void add(Aspect aspect) {
        for (String c : aspect.components()) require(c);
        aspects.put(aspect.tag(), aspect);
    }
    public Optional<Aspect> find(String tag) { return Optional.ofNullable(aspects.get(tag)); }
    public Aspect require(String tag) { return find(tag).orElseThrow(() -> new IllegalArgumentException("Unknown aspect " + tag)); }
    public Collection<Aspect> all() { return aspects.values(); }
    public List<Aspect> primals() { return aspects.values().stream().filter(Aspect::isPrimal).toList(); }
    public List<Aspect> compounds() { return aspects.values().stream().filter(a -> !a.isPrimal()).toList(); }
    public AspectAmounts toPrimals(AspectAmounts amounts, Reduction reduction) {
        AspectAmounts out = new AspectAmounts();
        amounts.view().forEach((a, n) -> reduce(a, n, out));
        return out;
    }
    private void reduce(Aspect aspect, int amount, AspectAmounts out) {
        if (aspect.isPrimal()) out.add(aspect, amount);
        else for (String c : aspect.components()) reduce(require(c), amount, out);
    }
}

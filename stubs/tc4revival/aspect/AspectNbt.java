// Stand-in for tc4revival.
package tc4revival.aspect;
import java.util.*;
import net.minecraft.nbt.*;
public final class AspectNbt {
    public record ReadResult(AspectAmounts amounts, List<String> problems) {}
    public static void write(CompoundTag tag, AspectAmounts amounts) { amounts.view().forEach((a, n) -> tag.m_128405_(a.tag(), n)); }
    public static ReadResult read(CompoundTag tag, AspectCatalog catalog) {
        AspectAmounts amounts = new AspectAmounts();
        List<String> problems = new ArrayList<>();
        for (String key : tag.m_128431_()) {
            int n = tag.m_128451_(key);
            var aspect = catalog.find(key);
            if (aspect.isEmpty() || n <= 0) problems.add("bad aspect entry " + key + "=" + n);
            else amounts.add(aspect.get(), n);
        }
        return new ReadResult(amounts, problems);
    }
}

/*
 * Tracks remaining research work as an ordered tag-to-amount map. initial builds the map, chance
 * sets how often progress fires, and progress spends the work one unit at a time.
 */
package solvedor.knowledge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import tc4revival.aspect.AspectAmounts;

/** The work a knowledge book does on a note: one unit of a research aspect per progress step. */
public final class KnowledgeWork {
    /** One entry per aspect of the research, keyed by tag, with the research's amount. */
    public static Map<String, Integer> initial(AspectAmounts aspects) {
        Map<String, Integer> work = new LinkedHashMap<>();
        // Non-positive amounts are skipped and repeated tags are summed, so ignis 3 and then ignis
        // 2 give a single entry of 5.
        aspects.view().forEach((aspect, amount) -> { if (amount > 0) work.merge(aspect.tag(), amount, Integer::sum); });
        return work;
    }

    /** One in this many ticks makes progress: 40 with no knowledge around, down to 1 with 39 or more. */
    public static int chance(int knowledge) {
        return Math.max(1, 40 - knowledge);
    }

    /** Takes one unit from the entry at this index and drops the entry once it is used up. */
    public static void progress(Map<String, Integer> work, int index) {
        if (work.isEmpty()) return;
        // The index must lie between 0 and size minus 1. With {ignis=2, aqua=1}, index 1 removes
        // aqua, while index 0 leaves ignis=1.
        String key = new ArrayList<>(work.keySet()).get(index);
        if (work.merge(key, -1, Integer::sum) <= 0) work.remove(key);
    }

    private KnowledgeWork() {
    }
}

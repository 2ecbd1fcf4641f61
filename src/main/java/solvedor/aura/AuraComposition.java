/*
 * Sums primal weights by name and turns them into a weighted random pick, and also gives how much
 * of a scan a tick has used. add and amount share one map. orbitals and choose walk PRIMALS rather
 * than the map, so a weight under any other name is stored but never listed or drawn.
 */
package solvedor.aura;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntUnaryOperator;

/** Primal weights gathered by an aura core; the core it turns into is drawn from them. */
public class AuraComposition {
    /**
     * This fixed order decides which primal a given roll lands on in choose.
     */
    public static final List<String> PRIMALS = List.of("aer", "ignis", "aqua", "terra", "ordo", "perditio");

    private final Map<String, Integer> weights = new LinkedHashMap<>();

    public void add(String primal, int amount) {
        // Repeated adds for one primal are summed, and a negative amount lowers the weight.
        weights.merge(primal, amount, Integer::sum);
    }

    public int amount(String primal) {
        return weights.getOrDefault(primal, 0);
    }

    /** The primals that carry weight, in the aura-core order. */
    public List<String> orbitals() {
        List<String> result = new ArrayList<>();
        for (String primal : PRIMALS) if (amount(primal) > 0) result.add(primal);
        return result;
    }

    /** Offsets of the 9×9×9 scan consumed by this tick: linear, all 729 by tick 500. */
    public static int consumedAt(int elapsed) {
        // Example: elapsed 250 gives 250*729/500 = 364, and a negative elapsed counts as 0.
        // Multiplying first keeps early ticks from rounding down to zero.
        return Math.min(729, Math.max(0, elapsed) * 729 / 500);
    }

    /** A primal drawn by weight, or blank when no block gave aspects or nothing weighs. */
    public String choose(int scanned, IntUnaryOperator random) {
        int total = 0;
        for (String primal : PRIMALS) total += Math.max(0, amount(primal));
        // scanned only gates the result, and its size never changes the draw.
        if (scanned <= 0 || total <= 0) return "blank";
        int roll = random.applyAsInt(total);
        // Example: aer 2 and terra 3 give total 5, so rolls 0–1 pick aer and 2–4 pick terra.
        // Negative weights count as zero here.
        for (String primal : PRIMALS) if ((roll -= Math.max(0, amount(primal))) < 0) return primal;
        // Reached only when the roll is at least total.
        return "blank";
    }
}

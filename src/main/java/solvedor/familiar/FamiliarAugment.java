/*
 * Loads familiar augments from a pack data table and folds a familiar's augment levels into attack
 * numbers: vis cost per primal, attack delay, damage and range. Rows come from the table's server
 * side through the REGISTRY view. On-hit scripts sit in a separate map that is swapped in whole.
 * registerTable must run before REGISTRY or any calculator is used, because table starts null.
 */
package solvedor.familiar;

import com.google.gson.JsonObject;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.ToDoubleFunction;

import net.minecraft.util.GsonHelper;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import thaumcraft.api.data.PackDataTable;
import thaumcraft.api.data.PackFields;

/** An ethereal familiar augment, one row of the gadomancy/familiar_augments table. */
public class FamiliarAugment {
    /** A script's reaction to a familiar hit, given the augment's level. */
    public interface Behavior {
        void hit(Player player, LivingEntity target, int level);
    }

    /**
     * Set by registerTable, and REGISTRY reads its server view on every call.
     */
    private static PackDataTable<FamiliarAugment> table;
    /**
     * Volatile and always replaced by a whole copy, so hit can read one consistent map without
     * locking.
     */
    private static volatile Map<String, Behavior> scripts = Map.of();

    /** The augments of the current server rules, by id. */
    public static final Map<String, FamiliarAugment> REGISTRY = new AbstractMap<>() {
        @Override
        public FamiliarAugment get(Object id) {
            return table.server().get(id);
        }

        @Override
        public Set<Entry<String, FamiliarAugment>> entrySet() {
            return table.server().entrySet();
        }
    };

    public final String id;
    public final boolean element;
    /**
     * Empty when the row has no behavior field.
     */
    public final String behavior;
    /** The primal paid per level, and how much. */
    public final String aspect;
    /**
     * Decoded with bounds 0 and 1000. A cost of 0 adds nothing to costs.
     */
    public final int cost;
    public final double damage;
    public final double range;
    /**
     * Ticks taken off the 32-tick attack gap per level, and 0 when the row omits it.
     */
    public final int delay;

    public FamiliarAugment(String id, boolean element, String behavior, String aspect, int cost, double damage, double range, int delay) {
        this.id = id;
        this.element = element;
        this.behavior = behavior;
        this.aspect = aspect;
        this.cost = cost;
        this.damage = damage;
        this.range = range;
        this.delay = delay;
    }

    public static void registerTable() {
        table = PackDataTable.register("gadomancy/familiar_augments", true, FamiliarAugment::decode)
                .builtins("gadomancy", "defaults");
    }

    private static FamiliarAugment decode(JsonObject row) {
        // element defaults to false, damage and range to 0, and delay to 0 when the field is
        // absent. id and aspect both go through PackFields.id.
        return new FamiliarAugment(PackFields.id(row, "id"), GsonHelper.m_13855_(row, "element", false),
                row.has("behavior") ? PackFields.id(row, "behavior") : "", PackFields.id(row, "aspect"),
                PackFields.integer(row, "cost", 0, 1000), GsonHelper.m_144742_(row, "damage", 0),
                GsonHelper.m_144742_(row, "range", 0), row.has("delay") ? PackFields.integer(row, "delay", 0, 32) : 0);
    }

    /** Replaces the script on-hit behaviors, by augment id. */
    public static void replaceScripts(Map<String, Behavior> behaviors) {
        // Map.copyOf means later changes to the caller's map never reach hit, and it rejects null
        // keys or values.
        scripts = Map.copyOf(behaviors);
    }

    /** Vis per primal for one attack: each known augment's cost times its level. */
    public static Map<String, Integer> costs(Map<String, Integer> augments) {
        Map<String, Integer> costs = new LinkedHashMap<>();
        augments.forEach((id, level) -> {
            FamiliarAugment augment = REGISTRY.get(id);
            // Unknown ids and free augments are skipped, and augments on the same primal add up.
            // Example: two ignis augments, cost 3 at level 2 and cost 1 at level 4, give ignis 10.
            if (augment != null && augment.cost > 0) costs.merge(augment.aspect, augment.cost * level, Integer::sum);
        });
        return costs;
    }

    /** Ticks between attacks: 32, less each delay augment's ticks per level, at least 4. */
    public static int delay(Map<String, Integer> augments) {
        // Example: a delay-5 augment at level 3 gives 32−15 = 17. A total of 30 would give 2,
        // which is raised to 4. The cast truncates any fraction.
        return Math.max(4, 32 - (int) sum(augments, augment -> augment.delay));
    }

    /** 2 damage plus each augment's damage per level. */
    public static double damage(Map<String, Integer> augments) {
        // Example: one augment with damage 1.5 at level 2 gives 2 + 3 = 5.
        return 2 + sum(augments, augment -> augment.damage);
    }

    /** 6 blocks plus each augment's range per level. */
    public static double range(Map<String, Integer> augments) {
        // Example: one augment with range 2 at level 3 gives 6 + 6 = 12 blocks.
        return 6 + sum(augments, augment -> augment.range);
    }

    private static double sum(Map<String, Integer> augments, ToDoubleFunction<FamiliarAugment> value) {
        double total = 0;
        for (var entry : augments.entrySet()) {
            FamiliarAugment augment = REGISTRY.get(entry.getKey());
            // Unknown ids add nothing, and the level multiplies the per-level value.
            if (augment != null) total += value.applyAsDouble(augment) * entry.getValue();
        }
        return total;
    }

    /** Runs the script on-hit behavior of every augment the familiar has. */
    public static void hit(Player player, LivingEntity target, Map<String, Integer> augments) {
        // Read once, so a replaceScripts call during the loop cannot mix two script sets.
        Map<String, Behavior> current = scripts;
        augments.forEach((id, level) -> {
            Behavior behavior = current.get(id);
            // Augments with no script are skipped, and the level is passed through unchanged.
            if (behavior != null) behavior.hit(player, target, level);
        });
    }
}

/*
 * Loads aura-effect rules from data packs under "gadomancy/aura_effects", with built-in defaults,
 * and decodes each JSON row into a Rule. On reload, any enabled rule that names an unregistered
 * behavior fails validation.
 */
package solvedor.aura;

import com.google.gson.JsonObject;

import net.minecraft.util.GsonHelper;

import thaumcraft.api.data.PackDataTable;
import thaumcraft.api.data.PackFields;

public final class AuraDefinitions {

    public record Rule(String behavior, int interval, double range, int strength, boolean enabled) {
    }

    public static final PackDataTable<Rule> TABLE =
            PackDataTable.register("gadomancy/aura_effects", true, AuraDefinitions::decode)
                    .builtins("gadomancy", "defaults")
                    .validateOnReload(rule -> {
                        // Disabled rules may name behaviors that are not registered.
                        if (rule.enabled() && !AuraEffectRegistry.hasBehavior(rule.behavior())) {
                            throw new IllegalArgumentException("behavior: unknown " + rule.behavior());
                        }
                    });

    private static Rule decode(JsonObject row) {
        // A row whose "aspect" is not the same id as its "id" is rejected.
        if (!PackFields.id(row, "id").equals(PackFields.id(row, "aspect"))) {
            throw new IllegalArgumentException("aspect must equal id");
        }
        // Range defaults to 8; NaN, infinite values and values outside 1..128 are rejected.
        double range = GsonHelper.m_144742_(row, "range", 8);
        if (!Double.isFinite(range) || range < 1 || range > 128) {
            throw new IllegalArgumentException("range must be 1..128");
        }
        return new Rule(PackFields.id(row, "behavior"),
                PackFields.integer(row, "interval", 1, 72000), range,
                row.has("strength") ? PackFields.integer(row, "strength", 1, 16) : 1,
                GsonHelper.m_13855_(row, "enabled", true));
    }

    private AuraDefinitions() {
    }
}

/*
 * Builds the aura effects config spec from two switches that default to on and a blacklist of
 * strings.
 */
package solvedor.aura;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public final class AuraEffectsConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.BooleanValue ANCIENT_STONES = BUILDER.define("ancientStones", true);
    public static final ForgeConfigSpec.BooleanValue ADDITIONAL_NODES = BUILDER.define("additionalNodes", true);
    /**
     * The list is empty by default, and the validator accepts only String elements.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLIST =
            BUILDER.defineList("auraBlacklist", List.of(), aspect -> aspect instanceof String);
    /**
     * This must stay after the define calls, because static fields initialise in order and build
     * must see every value above.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    private AuraEffectsConfig() {
    }
}

/*
 * Recipe condition tied to one of two aura config switches. The constructor rejects unknown names,
 * and test reads the switch's current value on every call. Serializer maps the condition to and
 * from an option field in JSON.
 */
package solvedor.node;

import com.google.gson.JsonObject;

import solvedor.aura.AuraEffectsConfig;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

/** A recipe condition that holds while the named aura config switch is on. */
public class GadConfigCondition implements ICondition {
    public static final ResourceLocation ID = ResourceLocation.parse("gadomancy:config");
    /**
     * Fixed, immutable option table; adding a switch here is the only way a new name passes the
     * constructor check.
     */
    private static final Map<String, Supplier<Boolean>> OPTIONS = Map.of(
            "ancient_stones", AuraEffectsConfig.ANCIENT_STONES, "additional_nodes", AuraEffectsConfig.ADDITIONAL_NODES);
    public final String option;

    public GadConfigCondition(String option) {
        if (!OPTIONS.containsKey(option)) throw new IllegalArgumentException("Unknown config option " + option);
        this.option = option;
    }

    @Override
    public ResourceLocation getID() {
        return ID;
    }

    @Override
    public boolean test(IContext context) {
        return OPTIONS.get(option).get();
    }

    public static class Serializer implements IConditionSerializer<GadConfigCondition> {
        @Override
        public void write(JsonObject json, GadConfigCondition value) {
            json.addProperty("option", value.option);
        }

        @Override
        public GadConfigCondition read(JsonObject json) {
            // A missing option field makes get return null, so this call throws. An unknown name
            // throws IllegalArgumentException from the constructor.
            return new GadConfigCondition(json.get("option").getAsString());
        }

        @Override
        public ResourceLocation getID() {
            return ID;
        }
    }
}

// Stand-in for thaumcraft API.
package thaumcraft.api.research;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
public final class ResearchPrerequisites {
    private record Conditional(String key, String prerequisite, BooleanSupplier active) {}
    private static final Map<ResourceLocation, Conditional> CONDITIONAL = new LinkedHashMap<>();
    public static void conditional(ResourceLocation id, String key, String prerequisite, BooleanSupplier active) {
        CONDITIONAL.put(id, new Conditional(key, prerequisite, active));
    }
    public static List<String> of(String key) {
        return CONDITIONAL.values().stream().filter(c -> c.key.equals(key) && c.active.getAsBoolean()).map(Conditional::prerequisite).toList();
    }
}

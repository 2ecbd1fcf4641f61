// Stand-in for thaumcraft API.
package thaumcraft.api.research;
import java.util.*;
import java.util.function.*;
public final class ResearchCategories {
    private static final Map<String, BooleanSupplier> ENABLEMENT = new HashMap<>();
    public static void registerEnablement(String key, BooleanSupplier enabled) { ENABLEMENT.put(key, enabled); }
    public static boolean enabled(String key) { return ENABLEMENT.getOrDefault(key, () -> true).getAsBoolean(); }
}

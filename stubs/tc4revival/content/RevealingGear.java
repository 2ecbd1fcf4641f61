// Stand-in for tc4revival.
package tc4revival.content;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public final class RevealingGear {
    public interface Provider { boolean reveals(Entity entity, boolean nodes); }
    private static final Map<ResourceLocation, Provider> PROVIDERS = new LinkedHashMap<>();
    public static void registerProvider(ResourceLocation id, Provider provider) { PROVIDERS.put(id, provider); }
    public static boolean reveals(Entity entity, boolean nodes) { return PROVIDERS.values().stream().anyMatch(p -> p.reveals(entity, nodes)); }
}

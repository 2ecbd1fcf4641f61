// Stand-in for thaumcraft API.
package thaumcraft.api.client;
import java.util.*;
import net.minecraft.resources.*;
import tc4revival.aspect.recipe.*;
import tc4revival.research.*;
public final class ResearchPresentationClient {
    public record Icon(ResearchDefinition.Stack stack, List<ResourceLocation> overlays) {}
    public record Context(String research, long milliseconds) {}
    public interface IconProvider { Icon icon(Context context, Icon current); }
    private record Entry(String id, int priority, IconProvider provider) {}
    private static final List<Entry> PROVIDERS = new ArrayList<>();
    private static final ResearchDefinition.Stack BOOK = new ResearchDefinition.Stack(new RecipeAspectData.Key("minecraft:book", 0), 1, false, Optional.empty(), Optional.empty());
    public static void registerIcon(String id, int priority, IconProvider provider) {
        PROVIDERS.removeIf(e -> e.id.equals(id));
        PROVIDERS.add(new Entry(id, priority, provider));
        PROVIDERS.sort(Comparator.comparingInt(Entry::priority));
    }
    public static Icon icon(String research, long milliseconds) {
        Icon icon = new Icon(ResearchCatalogs.bundled().find(research).map(ResearchDefinition::icon).orElse(BOOK), List.of());
        for (Entry e : PROVIDERS) icon = e.provider.icon(new Context(research, milliseconds), icon);
        return icon;
    }
}

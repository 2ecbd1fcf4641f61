// Stand-in for tc4revival.
package tc4revival.research;
import java.util.*;
import tc4revival.aspect.*;
import tc4revival.aspect.recipe.*;
public record ResearchDefinition(String key, AspectAmounts aspects, Stack icon) {
    public record Stack(RecipeAspectData.Key item, int count, boolean damageable, Optional<String> nbt, Optional<String> label) {}
}

// Stand-in for tc4revival.
package tc4revival.research;
import java.util.*;
import tc4revival.aspect.item.*;
import tc4revival.aspect.recipe.*;
public final class ResearchCatalogs {
    private static final ResearchCatalogs BUNDLED = new ResearchCatalogs(), CURRENT = new ResearchCatalogs();
    public final Map<String, ResearchDefinition> entries = new LinkedHashMap<>();
    static {
        for (String e : ("JARLABEL=thaumcraft:essentia_jar=aqua 3 ordo 3 cognitio 2;JARVOID=thaumcraft:void_jar=vacuos 4 aqua 3 perditio 3"
                + ";MIRRORESSENTIA=minecraft:glass=aqua 4 vitreus 4 iter 3;WARDEDARCANA=minecraft:obsidian=tutamen 4 ordo 3 terra 3"
                + ";NODETAPPER=thaumcraft:wand_casting=auram 4 praecantatio 3 aer 3").split(";")) {
            String[] p = e.split("=");
            var stack = new ResearchDefinition.Stack(new RecipeAspectData.Key(p[1], 0), 1, false, Optional.empty(), Optional.empty());
            BUNDLED.entries.put(p[0], new ResearchDefinition(p[0], ItemStackAspects.parse(p[2]), stack));
        }
        CURRENT.entries.putAll(BUNDLED.entries);
    }
    public static ResearchCatalogs catalog() { return CURRENT; }
    public static ResearchCatalogs bundled() { return BUNDLED; }
    public Optional<ResearchDefinition> find(String key) { return Optional.ofNullable(entries.get(key)); }
    public ResearchDefinition require(String key) { return find(key).orElseThrow(() -> new IllegalArgumentException("Unknown research " + key)); }
}

// Stand-in for tc4revival.
package tc4revival.aspect.item;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import tc4revival.aspect.*;
public final class ItemStackAspects {
    private static final Map<String, String> TABLE = new HashMap<>();
    static {
        for (String e : ("stone=terra 2;cobblestone=terra 1 perditio 1;dirt=terra 2;grass_block=terra 1 herba 1;sand=terra 1 perditio 1"
                + ";gravel=terra 2;oak_log=arbor 4;spruce_log=arbor 4;birch_log=arbor 4;oak_planks=arbor 1;oak_leaves=herba 1"
                + ";bookshelf=arbor 4 cognitio 8;glass=vitreus 1;iron_ore=terra 1 metallum 3;coal_ore=terra 1 potentia 2"
                + ";obsidian=terra 2 ignis 2 tenebrae 1;ice=gelum 4;torch=lux 1;book=cognitio 3;stick=arbor 1;wheat=messis 1 herba 1"
                + ";iron_ingot=metallum 4;gold_ingot=metallum 3 lucrum 2;diamond=vitreus 4 lucrum 4;rotten_flesh=mortuus 2 corpus 1").split(";")) {
            String[] kv = e.split("=");
            TABLE.put("minecraft:" + kv[0], kv[1]);
        }
    }
    public static Optional<AspectAmounts> resolve(ItemStack stack) {
        if (stack.m_41619_()) return Optional.empty();
        return Optional.ofNullable(TABLE.get(String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())))).map(ItemStackAspects::parse);
    }
    public static AspectAmounts parse(String spec) {
        AspectAmounts out = new AspectAmounts();
        String[] p = spec.split(" ");
        for (int i = 0; i < p.length; i += 2) out.add(TCAspects.catalog().require(p[i]), Integer.parseInt(p[i + 1]));
        return out;
    }
}

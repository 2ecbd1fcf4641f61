// Stand-in for tc4revival.
package tc4revival.content;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import tc4revival.*;
public final class TCItems {
    public static final RegistryObject<EssentiaJarItem> ESSENTIA_JAR = TC4Revival.ITEMS.register("essentia_jar", () -> new EssentiaJarItem(TCBlocks.JAR.get()));
    public static final RegistryObject<EssentiaJarItem> VOID_JAR = TC4Revival.ITEMS.register("void_jar", () -> new EssentiaJarItem(TCBlocks.VOID_JAR.get()));
    public static final RegistryObject<CastingWandItem> WAND = TC4Revival.ITEMS.register("wand_casting", () -> new CastingWandItem(25000));
    public static final RegistryObject<WandInventory.VisAmulet> VIS_AMULET = TC4Revival.ITEMS.register("vis_amulet", () -> new WandInventory.VisAmulet(25000));
    public static final RegistryObject<ResearchNotesItem> RESEARCH_NOTES = TC4Revival.ITEMS.register("research_notes", ResearchNotesItem::new);
    private static final Map<MaterialType, RegistryObject<Item>> MATERIALS = new EnumMap<>(MaterialType.class);
    private static final Map<GolemMaterial, RegistryObject<Item>> GOLEMS = new EnumMap<>(GolemMaterial.class);
    static {
        for (MaterialType m : MaterialType.values()) MATERIALS.put(m, TC4Revival.ITEMS.register(m.name().toLowerCase(Locale.ROOT), () -> new Item(new Item.Properties())));
        for (GolemMaterial m : GolemMaterial.values()) GOLEMS.put(m, TC4Revival.ITEMS.register("golem_" + m.name().toLowerCase(Locale.ROOT), () -> new Item(new Item.Properties().m_41487_(1))));
    }
    public static Item material(MaterialType type) { return MATERIALS.get(type).get(); }
    public static Item golem(GolemMaterial material) { return GOLEMS.get(material).get(); }
}

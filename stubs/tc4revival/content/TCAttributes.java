// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.*;
import tc4revival.*;
public final class TCAttributes {
    public static final RegistryObject<Attribute> VIS_COST = TC4Revival.ATTRIBUTES.register("vis_cost", () -> new RangedAttribute("attribute.thaumcraft.vis_cost", 1, 0.1, 2));
}

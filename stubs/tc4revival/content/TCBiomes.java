// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.resources.*;
public final class TCBiomes {
    public static final ResourceLocation TAINTED_LAND = new ResourceLocation("thaumcraft", "tainted_land");
}

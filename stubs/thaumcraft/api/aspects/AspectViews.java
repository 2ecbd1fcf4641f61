// Stand-in for thaumcraft API.
package thaumcraft.api.aspects;
import tc4revival.aspect.Aspect;
import net.minecraft.resources.*;
import tc4revival.aspect.*;
public final class AspectViews {
    public record View(int color, ResourceLocation texture, String displayName) {}
    public static View display(Aspect aspect) {
        String tag = aspect.tag();
        return new View(aspect.color(), new ResourceLocation("thaumcraft", "textures/aspects/" + tag + ".png"),
                Character.toUpperCase(tag.charAt(0)) + tag.substring(1));
    }
}

// Stand-in for tc4revival.
package tc4revival.client;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;
public final class LegacyGui {
    public static void blit(GuiGraphics graphics, ResourceLocation texture, int x, int y, int width, int height, float u, float v,
                            int uWidth, int vHeight, int textureWidth, int textureHeight) {
        graphics.calls.add(new GuiGraphics.Call("blit", texture, x, y, width, height, u, v, uWidth, vHeight, textureWidth, textureHeight));
    }
}

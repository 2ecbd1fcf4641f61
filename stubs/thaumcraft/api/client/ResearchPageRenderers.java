// Stand-in for thaumcraft API.
package thaumcraft.api.client;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.*;
public final class ResearchPageRenderers {
    public interface Renderer { void render(Context context, GuiGraphics graphics, int mouseX, int mouseY, float partialTick); }
    public record Bounds(int x, int y, int width, int height) {}
    public record Screen(String research, List<String> tooltips) {}
    public record Context(Bounds bounds, Screen screen) {}
    private static final Map<String, Function<JsonObject, Renderer>> FACTORIES = new HashMap<>();
    public static void register(String type, Function<JsonObject, Renderer> factory) {
        if (FACTORIES.putIfAbsent(type, factory) != null) throw new IllegalArgumentException("Duplicate research page renderer " + type);
    }
    public static Screen render(String research, JsonObject page, GuiGraphics graphics, Bounds bounds, int mouseX, int mouseY) {
        var factory = FACTORIES.get(page.get("type").getAsString());
        if (factory == null) throw new IllegalArgumentException("No research page renderer for " + page.get("type"));
        Screen screen = new Screen(research, new ArrayList<>());
        factory.apply(page).render(new Context(bounds, screen), graphics, mouseX, mouseY, 0);
        return screen;
    }
}

// Stand-in for tc4revival.
package tc4revival.client;
import net.minecraft.client.gui.*;
import tc4revival.research.*;
import thaumcraft.api.aspects.*;
import thaumcraft.api.client.*;
public final class ResearchCraftingArtwork {
    public static void draw(ResearchPageRenderers.Screen screen, GuiGraphics graphics, ResearchPage page, int index, int x, int y, int mouseX, int mouseY) {
        var stacks = page.stacks();
        int rest = Math.max(1, stacks.size() - 2);
        for (int i = 0; i < stacks.size(); i++) {
            double angle = 2 * Math.PI * (i - 2) / rest;
            int sx = x + 48 + (i < 2 ? 0 : (int) Math.round(Math.sin(angle) * 40)), sy = y + (i == 0 ? 0 : i == 1 ? 64 : 64 - (int) Math.round(Math.cos(angle) * 40));
            ResearchDefinition.Stack s = stacks.get(i);
            graphics.calls.add(new GuiGraphics.Call("renderItem", s.item().item(), s.nbt().orElse(""), sx, sy));
            if (mouseX >= sx && mouseX < sx + 16 && mouseY >= sy && mouseY < sy + 16) screen.tooltips().add(s.item().item() + s.nbt().map(n -> " " + n).orElse(""));
        }
        int ax = x;
        for (var e : page.aspects().view().entrySet()) {
            LegacyGui.blit(graphics, AspectViews.display(e.getKey()).texture(), ax, y + 120, 16, 16, 0, 0, 16, 16, 16, 16);
            graphics.calls.add(new GuiGraphics.Call("drawString", e.getKey().tag() + " " + e.getValue(), ax, y + 138, 0x505050, false));
            ax += 20;
        }
    }
}

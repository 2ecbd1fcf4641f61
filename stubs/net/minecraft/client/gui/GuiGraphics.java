// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;

/**
 * Records every call in calls instead of rendering, unlike Minecraft, which draws.
 */
public class GuiGraphics {
    public record Call(String op, Object... args) {}
    public final List<Call> calls = new ArrayList<>();
    public void setColor(float r, float g, float b, float a) { calls.add(new Call("setColor", r, g, b, a)); }
    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) { calls.add(new Call("drawString", text, x, y, color, shadow)); return x + font.width(text); }
    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) { return drawString(font, text.getString(), x, y, color, shadow); }
    public void drawWordWrap(Font font, Component text, int x, int y, int width, int color) {
        for (String line : font.split(text, width)) { calls.add(new Call("drawWordWrap", line, x, y, width, color)); y += font.lineHeight; }
    }
}

// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;

public class Font {
    public final int lineHeight = 9;
    /**
     * Each character counts 6 wide here; Minecraft sums per-glyph widths.
     */
    public int width(String text) { return text.length() * 6; }
    public int width(Component text) { return width(text.getString()); }
    public List<String> split(Component text, int maxWidth) {
        List<String> lines = new ArrayList<>();
        String line = "";
        for (String word : text.getString().split(" ")) {
            String next = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && width(next) > maxWidth) { lines.add(line); line = word; } else line = next;
        }
        lines.add(line);
        return lines;
    }
}

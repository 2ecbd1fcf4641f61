// Stand-in for Minecraft.
package net.minecraft.util;

import com.google.gson.JsonObject;

public class GsonHelper {
    /**
     * Accepts numeric strings like "1.5", while Minecraft's GsonHelper throws for any non-number
     * value.
     */
    public static double m_144742_(JsonObject o, String k, double def) { return o.has(k) ? o.get(k).getAsDouble() : def; }
    public static boolean m_13855_(JsonObject o, String k, boolean def) { return o.has(k) ? o.get(k).getAsBoolean() : def; }
}

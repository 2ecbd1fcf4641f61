// Stand-in for Minecraft.
package net.minecraft;

public class Util {
    public static long clock = -1;
    /**
     * Returns clock when it is 0 or more; Minecraft's Util.getMillis always reads System.nanoTime.
     */
    public static long getMillis() { return clock >= 0 ? clock : System.nanoTime() / 1_000_000L; }
}

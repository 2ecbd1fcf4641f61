// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    public RandomSource(long seed) { super(seed); }
    public static RandomSource m_216327_() { return new RandomSource(new Random().nextLong()); }
    public int m_188503_(int bound) { return nextInt(bound); }
    public boolean m_188499_() { return nextBoolean(); }
    public double m_188500_() { return nextDouble(); }
}

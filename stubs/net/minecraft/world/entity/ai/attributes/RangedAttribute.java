// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    public final double min, max;

    public RangedAttribute(String id, double defaultValue, double min, double max) { super(id, defaultValue); this.min = min; this.max = max; }
    /**
     * NaN stays NaN here; Minecraft gives the minimum.
     */
    @Override public double m_6740_(double value) { return Math.max(min, Math.min(max, value)); }
}

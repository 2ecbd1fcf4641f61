// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public final String descriptionId;
    private final double def;

    public Attribute(String descriptionId, double defaultValue) { this.descriptionId = descriptionId; def = defaultValue; }
    public double m_22082_() { return def; }
    public double m_6740_(double value) { return value; }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    public final Attribute attribute;
    public final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double base;

    public AttributeInstance(Attribute attribute, double base) { this.attribute = attribute; this.base = base; }
    public void m_22100_(double value) { base = value; }
    /**
     * A modifier with the same id replaces the old one here; Minecraft throws instead.
     */
    public void m_22118_(AttributeModifier m) { modifiers.put(m.id, m); }
    public void m_22120_(UUID id) { modifiers.remove(id); }

    public double m_22135_() {
        double v = base;
        for (AttributeModifier m : modifiers.values()) if (m.operation == AttributeModifier.Operation.ADDITION) v += m.amount;
        double r = v;
        for (AttributeModifier m : modifiers.values()) if (m.operation == AttributeModifier.Operation.MULTIPLY_BASE) r += v * m.amount;
        for (AttributeModifier m : modifiers.values()) if (m.operation == AttributeModifier.Operation.MULTIPLY_TOTAL) r *= 1 + m.amount;
        return attribute.m_6740_(r);
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    public final Map<Attribute, Double> values;

    AttributeSupplier(Map<Attribute, Double> values) { this.values = Map.copyOf(values); }
    /**
     * Falls back to the default here; Minecraft throws for a missing attribute.
     */
    public double m_22245_(Attribute a) { return values.getOrDefault(a, a.m_22082_()); }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();
        public Builder m_22268_(Attribute a, double value) { values.put(a, value); return this; }
        public Builder m_22266_(Attribute a) { return m_22268_(a, a.m_22082_()); }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}

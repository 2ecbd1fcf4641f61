// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    /**
     * A missing attribute gets an instance here, not null as in Minecraft.
     */
    public AttributeInstance m_22146_(Attribute a) { return instances.computeIfAbsent(a, k -> new AttributeInstance(k, supplier.m_22245_(k))); }
    public double m_22181_(Attribute a) { return m_22146_(a).m_22135_(); }
}

// Stand-in for Minecraft.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    public final MobEffectCategory category;
    public final int color;
    public final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

    public MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
        return this;
    }

    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        modifiers.forEach((a, m) -> {
            map.m_22146_(a).m_22120_(m.id);
            map.m_22146_(a).m_22118_(new AttributeModifier(m.id, m.name, m.amount * (amplifier + 1), m.operation));
        });
    }

    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) { modifiers.forEach((a, m) -> map.m_22146_(a).m_22120_(m.id)); }
    /**
     * Always false and m_6742_ is empty; Minecraft's base class ticks regeneration, poison and
     * others periodically.
     */
    public boolean m_6584_(int duration, int amplifier) { return false; }
    public void m_6742_(LivingEntity entity, int amplifier) {}
}

// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    public AttributeInstance m_21051_(Attribute a) { return attributes.m_22146_(a); }
    public double m_21133_(Attribute a) { return attributes.m_22181_(a); }
    public float m_21223_() { return health; }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_21153_(float value) { health = Math.max(0, Math.min(m_21233_(), value)); }
    public MobType m_6336_() { return MobType.f_21640_; }
    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /**
     * No armor, resistance or invulnerability ticks apply here; unlike Minecraft, the full amount
     * comes straight off health.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_() || amount <= 0) return false;
        m_21153_(health - amount);
        if (health <= 0) m_6667_(source);
        return true;
    }

    /**
     * Removes the entity at once; Minecraft plays a death animation first and drops loot.
     */
    public void m_6667_(DamageSource source) { m_146870_(); }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public boolean m_7292_(MobEffectInstance in) {
        MobEffectInstance old = effects.get(in.m_19544_());
        if (old == null) {
            effects.put(in.m_19544_(), in);
            in.m_19544_().m_6385_(this, attributes, in.m_19564_());
            return true;
        }
        // A weaker or shorter effect is simply dropped here; Minecraft may keep it hidden under
        // the stronger one.
        if (in.m_19564_() > old.m_19564_() || in.m_19564_() == old.m_19564_() && in.m_19557_() > old.m_19557_()) {
            old.m_19544_().m_6386_(this, attributes, old.m_19564_());
            effects.put(in.m_19544_(), in);
            in.m_19544_().m_6385_(this, attributes, in.m_19564_());
            return true;
        }
        return false;
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance old = effects.remove(effect);
        if (old != null) effect.m_6386_(this, attributes, old.m_19564_());
        return old != null;
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_6084_()) return;
        for (MobEffectInstance e : effects.values().toArray(MobEffectInstance[]::new)) {
            if (e.m_19544_().m_6584_(e.m_19557_(), e.m_19564_())) e.m_19544_().m_6742_(this, e.m_19564_());
            if (!e.tick()) m_21195_(e.m_19544_());
        }
        if (motion.m_82553_() > 1e-4) { move(); motion = motion.m_82490_(0.6); } else motion = Vec3.f_82478_;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Only health is saved here; Minecraft also saves effects, attributes and more.
        tag.m_128350_("Health", health);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) health = tag.m_128457_("Health");
    }
}

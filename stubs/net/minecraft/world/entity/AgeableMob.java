// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.level.*;

public class AgeableMob extends Mob {
    protected int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
    public boolean m_6162_() { return age < 0; }
    public void m_146762_(int age) { this.age = age; }
    /**
     * Ages on every tick here, alive or not, while Minecraft ages only living mobs, in aiStep.
     */
    @Override public void m_8119_() { super.m_8119_(); if (age < 0) age++; else if (age > 0) age--; }
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("Age", age); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); age = tag.m_128451_("Age"); }
}

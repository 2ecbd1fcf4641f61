// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource m_269425_() { return new DamageSource("magic"); }
    public DamageSource m_269387_() { return new DamageSource("onFire"); }
    public DamageSource m_269548_() { return new DamageSource("lightningBolt"); }
}

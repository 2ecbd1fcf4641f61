// Stand-in for Minecraft.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType ENTITY_EFFECT = new SimpleParticleType("minecraft:entity_effect");
}

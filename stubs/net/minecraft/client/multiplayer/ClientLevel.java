// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.core.particles.*;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
    /**
     * Records the particle rather than spawning it.
     */
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { sent.add(new Sent("particle", particle, x, y, z, dx, dy, dz)); }
}

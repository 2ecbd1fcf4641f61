/*
 * Spawns effect particles around an aura core on the client. tick places one particle per orbital
 * primal on a circle that turns with elapsed time. finish sprays 32 particles in a spiral over a
 * sphere, coloured by the orbitals or left grey.
 */
package solvedor.client;

import solvedor.aura.AuraCoreEntity;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;

import tc4revival.aspect.TCAspects;

/** Client particles of an aura core: orbitals, then a burst. */
public final class AuraCoreEffects {
    public static void tick(AuraCoreEntity core) {
        List<String> orbitals = core.orbitals();
        for (int i = 0; i < orbitals.size(); i++) {
            // Orbitals are spaced evenly, so with 3 the offsets are 0, 2π/3 and 4π/3. The circle
            // has radius 1 and turns one radian per 8 elapsed ticks.
            double angle = core.elapsed() / 8.0 + i * 2 * Math.PI / orbitals.size();
            particle(core, orbitals.get(i), Math.cos(angle), Math.sin(angle), 0.5);
        }
    }

    public static void finish(AuraCoreEntity core, boolean coloured) {
        // An uncoloured burst passes no orbitals, so every particle falls back to grey.
        List<String> orbitals = coloured ? core.orbitals() : List.of();
        for (int i = 0; i < 32; i++) {
            // y runs from 1−0.5/16 down to 1−31.5/16, about 0.97 to −0.97, and ring keeps each
            // point on a unit sphere. The 2.4 radian step spreads the 32 points around it.
            double y = 1 - (i + 0.5) / 16, ring = Math.sqrt(1 - y * y);
            particle(core, orbitals.isEmpty() ? null : orbitals.get(i % orbitals.size()), Math.cos(i * 2.4) * ring, Math.sin(i * 2.4) * ring, 0.5 + y);
        }
    }

    private static void particle(AuraCoreEntity core, String aspect, double dx, double dz, double dy) {
        // The effect particle takes its colour from the speed arguments.
        int colour = aspect == null ? 0xB0B0B0 : TCAspects.catalog().require(aspect).color();
        // Example: 0xB0B0B0 gives 176/255, about 0.69, for each channel.
        Minecraft.getInstance().level.addParticle(ParticleTypes.ENTITY_EFFECT, core.getX() + dx, core.getY() + dy, core.getZ() + dz,
                (colour >> 16 & 255) / 255.0, (colour >> 8 & 255) / 255.0, (colour & 255) / 255.0);
    }

    private AuraCoreEffects() {
    }
}

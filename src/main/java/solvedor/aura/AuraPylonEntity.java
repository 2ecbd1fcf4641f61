/*
 * Runs a pylon cap. Each tick it walks down the column of pylon blocks below it and spends one
 * charge to distribute its aspect. Every 32 ticks it may refill from the block entity under the
 * lowest pylon. aspect and charge are its shared state, and the aspect stays locked while any
 * charge remains.
 */
package solvedor.aura;

import solvedor.Gadomancy;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.EssentiaSources;

public class AuraPylonEntity extends BlockEntity {
    public Aspect aspect;
    public int charge;
    public int ticks;

    public AuraPylonEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.PYLON_BE.get(), pos, state);
    }

    public void tick() {
        ticks++;
        BlockPos lowest = f_58858_;
        while (f_58857_.m_8055_(lowest.m_7495_()).m_60713_(Gadomancy.PYLON.get())) lowest = lowest.m_7495_();
        // A cap with no pylon directly below does nothing, not even refill.
        if (lowest == f_58858_) return;
        if (charge > 0) {
            charge--;
            AuraEffectRegistry.distribute(aspect.tag(), (ServerLevel) f_58857_, f_58858_, ticks + (int) f_58858_.m_121878_());
        }
        // Refilled like the book's cognitio; an empty tower takes any aspect.
        if (charge > 40 || ticks % 32 != 0) return;
        // While charge remains, only the same aspect may refill, so a cap never mixes aspects. An
        // empty cap tries every catalogued aspect in catalog order and keeps the first one that
        // drains.
        for (Aspect wanted : charge > 0 ? List.of(aspect) : TCAspects.catalog().all()) {
            for (Direction side : Direction.values()) {
                // Tries all six sides, asking for 4 of the wanted aspect on each.
                if (EssentiaSources.drain(f_58857_.m_7702_(lowest), wanted, side, 4, false).isPresent()) {
                    aspect = wanted;
                    // Example: charge 40 plus 150 gives 190. Refills then stay blocked until
                    // charge falls back to 40, which takes 150 ticks.
                    charge += 150;
                    return;
                }
            }
        }
    }
}

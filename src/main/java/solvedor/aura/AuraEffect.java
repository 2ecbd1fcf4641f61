package solvedor.aura;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

/**
 * An aspect behavior run on the server by {@link AuraEffectRegistry}.
 * <p>
 * The default methods are no-ops, so behaviors only override the hooks they need:
 * <ul>
 *     <li>{@link #pulse} - at the node on each pulse.</li>
 *     <li>{@link #entity} - per accepted entity within {@link #range}.</li>
 *     <li>{@link #blockCount}/{@link #block} - a per-pulse count of random in-range block positions.</li>
 * </ul>
 */
public class AuraEffect {

    /** Ticks between pulses at the node. */
    public int interval() { return 8; }

    /** Half-width, in blocks, of the box around the node. */
    public double range() { return 8.0; }

    /** Whether {@link #entity} should be called with nearby entities. */
    public boolean affectsEntities() { return true; }

    /** Called at the node on each pulse, before entity and block work; default does nothing. */
    public void pulse(ServerLevel level, BlockPos node) {}

    /** Whether this aspect affects an entity at all. */
    public boolean accepts(Entity entity) { return false; }

    /** Called for each accepted living entity within {@link #range} of the node. */
    public void entity(ServerLevel level, BlockPos node, Entity entity) {}

    /** How many random in-range blocks the loop should offer to {@link #block}; default none. */
    public int blockCount(RandomSource random) { return 0; }

    /** Called for each random in-range block position; default does nothing. */
    public void block(ServerLevel level, BlockPos node, BlockPos nearby) {}
}

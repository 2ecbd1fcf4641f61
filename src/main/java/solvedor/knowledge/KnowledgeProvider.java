/*
 * Contract for reporting knowledge at a given level and position; implementers return their
 * contribution as an int.
 */
package solvedor.knowledge;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** Implemented by other mods' blocks or block entities that count as knowledge around a knowledge book. */
public interface KnowledgeProvider {
    int providedKnowledge(Level level, BlockPos pos);
}

/*
 * Block entity for the essentia compressor. It binds to the COMPRESSOR_BE type and holds no state
 * of its own.
 */
package solvedor.compressor;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class EssentiaCompressorEntity extends BlockEntity {
    public EssentiaCompressorEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.COMPRESSOR_BE.get(), pos, state);
    }
}

/*
 * A block whose only added behaviour is creating an EssentiaCompressorEntity at each position it
 * occupies.
 */
package solvedor.compressor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class EssentiaCompressorBlock extends Block implements EntityBlock {
    public EssentiaCompressorBlock() {
        super(Properties.m_284310_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new EssentiaCompressorEntity(pos, state);
    }
}

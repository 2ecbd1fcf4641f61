/*
 * Block without collision that gets an ExtendedNodeEntity at every placement; all node behaviour
 * comes from that entity.
 */
package solvedor.node;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ExtendedNodeBlock extends Block implements EntityBlock {
    public ExtendedNodeBlock() {
        super(Properties.m_284310_().m_60910_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ExtendedNodeEntity(pos, state);
    }
}

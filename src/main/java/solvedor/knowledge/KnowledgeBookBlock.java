/*
 * Block that creates a KnowledgeBookEntity and ticks it through that entity's static tick. The
 * ticker is returned for every level, so ticking happens on both client and server.
 */
package solvedor.knowledge;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class KnowledgeBookBlock extends Block implements EntityBlock {
    public KnowledgeBookBlock() {
        super(Properties.m_284310_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new KnowledgeBookEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The instanceof check skips any other block entity that might sit here, so tick only ever
        // receives a KnowledgeBookEntity.
        return (world, pos, blockState, entity) -> {
            if (entity instanceof KnowledgeBookEntity book) {
                KnowledgeBookEntity.tick(world, pos, blockState, book);
            }
        };
    }
}

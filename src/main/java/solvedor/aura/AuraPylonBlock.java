/*
 * A pylon block that creates AuraPylonEntity block entities. Only cap pylons get a ticker.
 */
package solvedor.aura;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class AuraPylonBlock extends Block implements EntityBlock {
    /**
     * Fixed at construction, and it alone decides whether the block entity ticks.
     */
    public final boolean cap;

    public AuraPylonBlock(boolean cap) {
        super(Properties.m_284310_());
        this.cap = cap;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new AuraPylonEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker is returned when f_46443_ is set or the pylon is not a cap, so tick runs only
        // for caps. The cast assumes the block entity is this block's AuraPylonEntity.
        return level.f_46443_ || !cap ? null : (world, pos, blockState, pylon) -> ((AuraPylonEntity) pylon).tick();
    }
}

/*
 * Focus block in two variants, chosen by the portal flag. Both variants create the same
 * FocusEntity, a stateless block entity of the FOCUS_BE type, so the flag is the only difference
 * between them here.
 */
package solvedor.node;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ManipulationFocusBlock extends Block implements EntityBlock {
    public final boolean portal;

    public ManipulationFocusBlock(boolean portal) {
        super(Properties.m_284310_());
        this.portal = portal;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new FocusEntity(pos, state);
    }

    public static class FocusEntity extends BlockEntity {
        public FocusEntity(BlockPos pos, BlockState state) {
            super(Gadomancy.FOCUS_BE.get(), pos, state);
        }
    }
}

/*
 * Pillar block in top and lower variants that share one ORIENTATION state property. Only the lower
 * variant gets a PillarEntity; the top variant has no block entity at all.
 */
package solvedor.node;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** A frame pillar placed when a manipulator forms; ORIENTATION is the horizontal facing (2..5). */
public class ManipulatorPillarBlock extends Block implements EntityBlock {
    /**
     * The property accepts 0 to 5, so any value written to a state must stay inside that range or
     * setting it fails.
     */
    public static final IntegerProperty ORIENTATION = IntegerProperty.m_61631_("orientation", 0, 5);
    public final boolean top;

    public ManipulatorPillarBlock(boolean top) {
        super(Properties.m_284310_());
        this.top = top;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registering the property here is what lets states carry ORIENTATION; without this,
        // reading the property throws.
        builder.m_61104_(ORIENTATION);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return top ? null : new PillarEntity(pos, state);
    }

    public static class PillarEntity extends BlockEntity {
        public PillarEntity(BlockPos pos, BlockState state) {
            super(Gadomancy.PILLAR_BE.get(), pos, state);
        }
    }
}

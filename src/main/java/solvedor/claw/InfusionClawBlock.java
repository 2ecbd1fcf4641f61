/*
 * A block that only adds creation of an InfusionClawEntity at each position it occupies.
 */
package solvedor.claw;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class InfusionClawBlock extends Block implements EntityBlock {
    public InfusionClawBlock() {
        super(Properties.m_284310_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new InfusionClawEntity(pos, state);
    }
}

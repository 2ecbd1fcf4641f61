/*
 * A block whose only added behaviour is creating a BlockProtectorEntity at each position it
 * occupies.
 */
package solvedor.automation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockProtector extends Block implements EntityBlock {
    public BlockProtector() {
        super(Properties.m_284310_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BlockProtectorEntity(pos, state);
    }
}

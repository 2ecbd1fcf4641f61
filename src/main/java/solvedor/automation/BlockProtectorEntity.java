/*
 * Block entity for the block protector. It binds to the PROTECTOR_BE type and holds no state of
 * its own.
 */
package solvedor.automation;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockProtectorEntity extends BlockEntity {
    public BlockProtectorEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.PROTECTOR_BE.get(), pos, state);
    }
}

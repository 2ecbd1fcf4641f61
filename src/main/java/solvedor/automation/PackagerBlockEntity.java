/*
 * Block entity for the packager. It binds to the PACKAGER_BE type and holds no state of its own.
 */
package solvedor.automation;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PackagerBlockEntity extends BlockEntity {
    public PackagerBlockEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.PACKAGER_BE.get(), pos, state);
    }
}

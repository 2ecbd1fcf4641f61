/*
 * Block entity for the sticky jar. It binds to the STICKY_BE type and holds no state of its own.
 */
package solvedor.automation;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StickyJarBlockEntity extends BlockEntity {
    public StickyJarBlockEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.STICKY_BE.get(), pos, state);
    }
}

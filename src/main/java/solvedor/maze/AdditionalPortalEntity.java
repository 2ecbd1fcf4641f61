/*
 * Block entity with no state of its own, bound to the PORTAL_BE type that is looked up when it is
 * created.
 */
package solvedor.maze;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AdditionalPortalEntity extends BlockEntity {
    public AdditionalPortalEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.PORTAL_BE.get(), pos, state);
    }
}

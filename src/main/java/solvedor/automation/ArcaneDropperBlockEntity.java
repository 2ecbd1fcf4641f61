/*
 * Block entity for the arcane dropper. It binds to the DROPPER_BE type and holds no state of its
 * own.
 */
package solvedor.automation;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ArcaneDropperBlockEntity extends BlockEntity {
    public ArcaneDropperBlockEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.DROPPER_BE.get(), pos, state);
    }
}

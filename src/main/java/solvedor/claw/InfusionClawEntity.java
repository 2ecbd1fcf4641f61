/*
 * Block entity for the infusion claw. It binds to the CLAW_BE type and holds no state of its own.
 */
package solvedor.claw;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class InfusionClawEntity extends BlockEntity {
    public InfusionClawEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.CLAW_BE.get(), pos, state);
    }
}

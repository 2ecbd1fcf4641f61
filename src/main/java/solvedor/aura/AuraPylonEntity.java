package solvedor.aura;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AuraPylonEntity extends BlockEntity {
    public AuraPylonEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.PYLON_BE.get(), pos, state);
    }
}

/*
 * Stateless block entity bound to the EXTENDED_JAR_BE type, which is looked up when it is created.
 */
package solvedor.node;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ExtendedNodeJarEntity extends BlockEntity {
    public ExtendedNodeJarEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.EXTENDED_JAR_BE.get(), pos, state);
    }
}

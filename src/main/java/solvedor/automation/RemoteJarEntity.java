/*
 * Block entity for the remote jar. It binds to the REMOTE_JAR_BE type and holds no state of its
 * own.
 */
package solvedor.automation;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RemoteJarEntity extends BlockEntity {
    public RemoteJarEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.REMOTE_JAR_BE.get(), pos, state);
    }
}

package solvedor.node;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

import tc4revival.content.AuraNodeBlockEntity;

public class ExtendedNodeEntity extends AuraNodeBlockEntity {
    public String extension = "";

    public ExtendedNodeEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.EXTENDED_NODE_BE.get(), pos, state);
    }

    public boolean growing() {
        return extension.equals("gadomancy:growing");
    }

    public void discover(String key, int range) {
    }

    public static ExtendedNodeEntity convert(ServerLevel level, BlockPos pos) {
        return null;
    }
}

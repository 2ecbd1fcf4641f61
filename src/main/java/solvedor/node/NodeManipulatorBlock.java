/*
 * Manipulator core block whose entity ticks on the server only. The first use tries to form the
 * structure, and later uses go through AncientPedestalBlock.swap. Replacing the block with another
 * one breaks the structure.
 */
package solvedor.node;

import solvedor.compressor.AncientPedestalBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class NodeManipulatorBlock extends Block implements EntityBlock {
    public NodeManipulatorBlock() {
        super(Properties.m_284310_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new NodeManipulatorEntity(pos, state);
    }

    @Override public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {return level.f_46443_?null:(l,pos,s,tile)->((NodeManipulatorEntity)tile).tick();}
    /**
     * Before the structure forms, the client always reports success and the server reports success
     * only if form accepts the player and hand. After it forms, the result comes from
     * AncientPedestalBlock.swap.
     */
    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {var tile=(NodeManipulatorEntity)level.m_7702_(pos); if(!tile.formed) return level.f_46443_||tile.form(player,hand)?InteractionResult.SUCCESS:InteractionResult.PASS; return AncientPedestalBlock.swap(tile,player,hand,tile.m_7155_(0,player.m_21120_(hand),null));}
    /**
     * Only a change to a different block breaks the structure; a state change that keeps this
     * block leaves the structure standing.
     */
    @Override public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState next, boolean moving) {if(!next.m_60713_(this)&&level.m_7702_(pos) instanceof NodeManipulatorEntity tile) tile.breakStructure();}
}

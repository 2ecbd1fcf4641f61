/*
 * A pedestal block backed by an ArcanePedestalBlockEntity subclass. Using it swaps one item
 * between the player's hand and the pedestal's single slot 0.
 */
package solvedor.compressor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import tc4revival.content.ArcanePedestalBlockEntity;

public class AncientPedestalBlock extends Block implements EntityBlock {
    public AncientPedestalBlock() {
        super(Properties.m_284310_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new AncientPedestalEntity(pos, state);
    }

    /**
     * accepts is true when the held stack is not m_41619_, and it matters only when the pedestal
     * is empty.
     */
    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {return swap((AncientPedestalEntity)level.m_7702_(pos),player,hand,!player.m_21120_(hand).m_41619_());}
    public static InteractionResult swap(ArcanePedestalBlockEntity tile, Player player, InteractionHand hand, boolean accepts) {
        // When f_46443_ is set it reports SUCCESS and changes nothing, so only the other side
        // edits the slot.
        if(tile.m_58904_().f_46443_) return InteractionResult.SUCCESS;
        var stack=player.m_21120_(hand);
        // A filled slot is always emptied first, whatever the hand holds. The item goes to
        // m_36054_, and if that returns false, m_49840_ places it at the pedestal. An empty slot
        // takes m_255036_(1) from an accepting hand and shrinks the held stack by one, otherwise
        // the result is PASS.
        if(!tile.m_7983_()){var taken=tile.m_8016_(0); if(!player.m_150109_().m_36054_(taken)) Block.m_49840_(tile.m_58904_(),tile.m_58899_(),taken);}
        else if(accepts){tile.m_6836_(0,stack.m_255036_(1)); stack.m_41774_(1);}
        else return InteractionResult.PASS;
        // sync runs only after the slot changed, because the PASS case returns before it.
        tile.sync(); return InteractionResult.SUCCESS;
    }
}

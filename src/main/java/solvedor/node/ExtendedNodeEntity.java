/*
 * Aura node block entity with one extra string, extension, which is saved and loaded beside the
 * base node data. convert swaps a plain node for this kind in place, and discover records research
 * for nearby players.
 */
package solvedor.node;

import solvedor.Gadomancy;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

import tc4revival.content.AuraNodeBlockEntity;
import tc4revival.research.KnowledgeSavedData;

public class ExtendedNodeEntity extends AuraNodeBlockEntity {
    public String extension = "";

    public ExtendedNodeEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.EXTENDED_NODE_BE.get(), pos, state);
    }

    public boolean growing() {
        return extension.equals("gadomancy:growing");
    }

    /**
     * Runs on the server only. It compares each player's squared distance to the block centre with
     * range squared, so range 8 reaches players up to 8 blocks away, and records gadomancy:key in
     * their saved knowledge.
     */
    public void discover(String key, int range) {if(f_58857_ instanceof ServerLevel level) for(var player:level.m_6907_()) if(player.m_20182_().m_82557_(f_58858_.m_252807_())<=range*range) KnowledgeSavedData.get(level.m_7654_()).update(player.m_20148_(),level.f_46441_::m_188503_,k->k.rememberResearch("gadomancy:"+key));}
    /**
     * Saves the old node before setBlock replaces it, then loads that data into the new entity.
     * Returns null when no aura node is at pos.
     */
    public static ExtendedNodeEntity convert(ServerLevel level, BlockPos pos) {if(!(level.m_7702_(pos) instanceof AuraNodeBlockEntity node)) return null; CompoundTag data=node.m_187482_(); level.m_7731_(pos,Gadomancy.EXTENDED_NODE.get().m_49966_(),3); var extended=(ExtendedNodeEntity)level.m_7702_(pos); extended.m_142466_(data); return extended;}
    @Override protected void m_183515_(CompoundTag tag) {super.m_183515_(tag); tag.m_128359_("Extension",extension);}
    @Override public void m_142466_(CompoundTag tag) {super.m_142466_(tag); extension=tag.m_128461_("Extension");}
}

/*
 * Creative tool that places a randomly stocked aura node. variants() builds one tagged stack per
 * node type, and using a stack on a block configures the new node with the type named in its tag.
 */
package solvedor.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

import tc4revival.aspect.AspectAmounts;
import tc4revival.aspect.TCAspects;
import tc4revival.content.AuraNodeBlockEntity;
import tc4revival.content.AuraNodeType;
import tc4revival.content.TCBlocks;

/** Places an aura node with a few primals at random amounts; the stack's "NodeType" tag says which type. */
public class CreativeNodeItem extends Item {
    public CreativeNodeItem() {
        super(new Properties().m_41487_(1));
    }

    /** One stack per node type. */
    public static List<ItemStack> variants(Item item) {
        List<ItemStack> stacks = new ArrayList<>();
        for (AuraNodeType type : AuraNodeType.values()) {
            ItemStack stack = new ItemStack(item);
            stack.m_41784_().m_128359_("NodeType", type.name());
            stacks.add(stack);
        }
        return stacks;
    }

    /**
     * Runs on the server only. It targets the block next to the clicked face and passes if that
     * block is not empty. Three primals are drawn with replacement, each at 5 + nextInt(30), so 5
     * to 34: a draw of 0 gives 5 and a draw of 29 gives 34. The NodeType tag must hold an
     * AuraNodeType name, as variants() writes it, or valueOf throws.
     */
    @Override public InteractionResult m_6225_(UseOnContext context) {var level=context.m_43725_(); var pos=context.m_8083_().m_121945_(context.m_43719_()); if(level.f_46443_||!level.m_46859_(pos)) return InteractionResult.PASS; var aspects=new AspectAmounts(); var primals=TCAspects.catalog().primals(); for(int i=0;i<3;i++) aspects.add(primals.get(level.f_46441_.m_188503_(primals.size())),5+level.f_46441_.m_188503_(30)); level.m_7731_(pos,TCBlocks.AURA_NODE.get().m_49966_(),3); ((AuraNodeBlockEntity)level.m_7702_(pos)).configure(aspects,AuraNodeType.valueOf(context.m_43722_().m_41784_().m_128461_("NodeType")),null,"",false); return InteractionResult.SUCCESS;}
}

package solvedor.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import tc4revival.content.AuraNodeType;

/** Places an aura node; the stack's "NodeType" tag says which. */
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
}

/*
 * Inventory familiar item. Each server inventory tick of a player carrying it hands the stack to
 * FamiliarController. The static helpers read the Augments tag or build creative stacks that carry
 * it.
 */
package solvedor.item;

import solvedor.familiar.FamiliarAugment;
import solvedor.familiar.FamiliarController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A familiar carried in the inventory; its augments and their levels live in the stack's "Augments" tag. */
public class EtherealFamiliarItem extends Item {
    public EtherealFamiliarItem() {
        super(new Properties().m_41487_(1));
    }

    /**
     * Reads augment levels from the stack. A stack with no tag or no Augments compound yields an
     * empty map. Entries at level 0 or below, including non-numeric ones that read as 0, are
     * dropped.
     */
    public static Map<String, Integer> augments(ItemStack stack) {
        Map<String, Integer> augments = new LinkedHashMap<>();
        CompoundTag tag = stack.m_41783_() == null ? new CompoundTag() : stack.m_41783_().m_128469_("Augments");
        for (String id : tag.m_128431_()) if (tag.m_128451_(id) > 0) augments.put(id, tag.m_128451_(id));
        return augments;
    }

    /** A plain familiar, then one with each element augment at level 3. */
    public static List<ItemStack> creative(Item item) {
        List<ItemStack> stacks = new ArrayList<>();
        stacks.add(new ItemStack(item));
        // Follows the registry's value order and keeps only element augments. Each is written at
        // level 3 into a fresh Augments compound, one stack per augment.
        FamiliarAugment.REGISTRY.values().stream().filter(augment -> augment.element).forEach(augment -> {
            ItemStack stack = new ItemStack(item);
            CompoundTag augments = new CompoundTag();
            augments.m_128405_(augment.id, 3);
            stack.m_41784_().m_128365_("Augments", augments);
            stacks.add(stack);
        });
        return stacks;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (!level.f_46443_ && entity instanceof Player player) FamiliarController.tick(player, stack);
    }
}

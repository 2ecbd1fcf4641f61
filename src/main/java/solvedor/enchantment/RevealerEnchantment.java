/*
 * A rare head-slot armor enchantment, plus a check for whether an entity's head-slot item carries
 * it.
 */
package solvedor.enchantment;

import solvedor.Gadomancy;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

/** A helmet enchantment that makes its wearer count as wearing revealing gear. */
public class RevealerEnchantment extends Enchantment {
    public RevealerEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.ARMOR_HEAD, new EquipmentSlot[]{EquipmentSlot.HEAD});
    }

    public static boolean active(Entity entity) {
        // Entities that are not living are never active, and any enchantment level above zero
        // counts.
        return entity instanceof LivingEntity living
                && EnchantmentHelper.m_44843_(Gadomancy.REVEALER.get(), living.m_6844_(EquipmentSlot.HEAD)) > 0;
    }
}

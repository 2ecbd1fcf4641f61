// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public enum EnchantmentCategory {
    ARMOR(i -> i instanceof ArmorItem), ARMOR_HEAD(i -> i instanceof ArmorItem a && a.m_40402_() == EquipmentSlot.HEAD);

    private final Predicate<Item> fits;
    EnchantmentCategory(Predicate<Item> fits) { this.fits = fits; }
    public boolean m_7454_(Item item) { return fits.test(item); }
}

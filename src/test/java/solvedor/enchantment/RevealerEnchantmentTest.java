/*
 * Puts a zombie in a fresh ServerLevel and checks RevealingGear.reveals twice: first with a plain
 * f_42468_ stack in its HEAD slot, then with one carrying REVEALER at level 1, passing false and
 * then true as the second argument.
 */
package solvedor.enchantment;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import solvedor.Gadomancy;
import tc4revival.content.RevealingGear;

class RevealerEnchantmentTest {
    @Test
    void anEnchantedHelmetRevealsAndAPlainOneDoesNot() {
        // This class has no static load block, so the test calls Launcher.load itself before
        // reading Gadomancy.REVEALER.
        Launcher.load();
        Zombie zombie = EntityType.f_20501_.m_20615_(new ServerLevel());
        zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        assertFalse(RevealingGear.reveals(zombie, false));
        ItemStack helmet = new ItemStack(Items.f_42468_);
        helmet.m_41663_(Gadomancy.REVEALER.get(), 1);
        zombie.m_8061_(EquipmentSlot.HEAD, helmet);
        assertTrue(RevealingGear.reveals(zombie, true));
    }
}

package solvedor.disguise;

import net.minecraft.world.item.ItemStack;

public final class ArmorDisguise {
    public static boolean armor(ItemStack stack) {
        return false;
    }

    public static boolean invisible(ItemStack stack) {
        return false;
    }

    public static boolean disguised(ItemStack stack) {
        return false;
    }

    public static boolean valid(ItemStack target, ItemStack source) {
        return false;
    }

    public static ItemStack apply(ItemStack target, ItemStack source) {
        return target.m_41777_();
    }

    private ArmorDisguise() {
    }
}

/*
 * Decides whether one armor stack may take the look of another, or be made invisible by a potion,
 * and writes the disguise tag. valid is the gate that callers check before apply, because apply
 * runs no checks itself.
 */
package solvedor.disguise;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.registries.ForgeRegistries;

/** The armor disguise: tag "disguise" holds the source armor's item id, or "" for invisible. */
public final class ArmorDisguise {
    public static boolean armor(ItemStack stack) {
        return stack.m_41720_() instanceof ArmorItem;
    }

    public static boolean invisible(ItemStack stack) {
        var potion = PotionUtils.m_43579_(stack);
        // Only these two item kinds holding these two potions count as invisible sources.
        return (stack.m_150930_(Items.f_42589_) || stack.m_150930_(Items.f_42736_))
                && (potion == Potions.f_43605_ || potion == Potions.f_43606_);
    }

    public static boolean disguised(ItemStack stack) {
        // Any stack with the key counts as disguised, including the invisible form with an empty
        // string.
        return stack.m_41783_() != null && stack.m_41783_().m_128441_("disguise");
    }

    public static boolean valid(ItemStack target, ItemStack source) {
        // Neither stack may already be disguised, and an armor source must match the target's
        // m_40402_. An invisible-potion source skips every source check.
        return armor(target) && !disguised(target) && (invisible(source) || armor(source) && !disguised(source)
                && ((ArmorItem) source.m_41720_()).m_40402_() == ((ArmorItem) target.m_41720_()).m_40402_());
    }

    public static ItemStack apply(ItemStack target, ItemStack source) {
        ItemStack result = target.m_41777_();
        // An invisible source stores the empty string, and any other source stores its item
        // registry id as text.
        result.m_41784_().m_128359_("disguise", invisible(source) ? "" : ForgeRegistries.ITEMS.getKey(source.m_41720_()).toString());
        return result;
    }

    private ArmorDisguise() {
    }
}

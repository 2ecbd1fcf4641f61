// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.*;

public class Items {
    public static final Item f_41852_ = reg("air", new Item(new Item.Properties()));
    /**
     * Bow, swords and axes are plain items here, without Minecraft's attack damage or use
     * behavior.
     */
    public static final Item f_42411_ = reg("bow", new Item(new Item.Properties().m_41503_(384)));
    public static final Item f_42420_ = reg("wooden_sword", new Item(new Item.Properties().m_41503_(59)));
    public static final Item f_42425_ = reg("stone_sword", new Item(new Item.Properties().m_41503_(131)));
    public static final Item f_42383_ = reg("iron_sword", new Item(new Item.Properties().m_41503_(250)));
    public static final Item f_42428_ = reg("stone_axe", new Item(new Item.Properties().m_41503_(131)));
    public static final Item f_42386_ = reg("iron_axe", new Item(new Item.Properties().m_41503_(250)));
    public static final Item f_42407_ = armor("leather_helmet", EquipmentSlot.HEAD, 55);
    public static final Item f_42408_ = armor("leather_chestplate", EquipmentSlot.CHEST, 80);
    public static final Item f_42462_ = armor("leather_leggings", EquipmentSlot.LEGS, 75);
    public static final Item f_42463_ = armor("leather_boots", EquipmentSlot.FEET, 65);
    public static final Item f_42464_ = armor("chainmail_helmet", EquipmentSlot.HEAD, 165);
    public static final Item f_42465_ = armor("chainmail_chestplate", EquipmentSlot.CHEST, 240);
    public static final Item f_42466_ = armor("chainmail_leggings", EquipmentSlot.LEGS, 225);
    public static final Item f_42467_ = armor("chainmail_boots", EquipmentSlot.FEET, 195);
    public static final Item f_42468_ = armor("iron_helmet", EquipmentSlot.HEAD, 165);
    public static final Item f_42469_ = armor("iron_chestplate", EquipmentSlot.CHEST, 240);
    public static final Item f_42470_ = armor("iron_leggings", EquipmentSlot.LEGS, 225);
    public static final Item f_42471_ = armor("iron_boots", EquipmentSlot.FEET, 195);
    /**
     * Both pumpkin items are plain items here; Minecraft makes them block items.
     */
    public static final Item f_42047_ = reg("carved_pumpkin", new Item(new Item.Properties()));
    public static final Item f_42055_ = reg("jack_o_lantern", new Item(new Item.Properties()));
    public static final Item f_42589_ = reg("potion", new Item(new Item.Properties().m_41487_(1))), POTION = f_42589_;
    public static final Item f_42736_ = reg("splash_potion", new Item(new Item.Properties().m_41487_(1))), SPLASH_POTION = f_42736_;
    public static final Item GLOWSTONE_DUST = reg("glowstone_dust", new Item(new Item.Properties()));
    public static final Item ARMOR_STAND = reg("armor_stand", new Item(new Item.Properties().m_41487_(16)));

    static {
        // Makes a plain 64-stack block item for every non-fluid block here; Minecraft declares
        // each block item with its own properties, and some blocks have none.
        for (ResourceLocation id : List.copyOf(ForgeRegistries.BLOCKS.getKeys())) {
            Block block = ForgeRegistries.BLOCKS.getValue(id);
            if (id.m_135827_().equals("minecraft") && block != Blocks.f_50016_ && block.m_49966_().m_60819_() == FluidState.EMPTY)
                reg(id.m_135815_(), new BlockItem(block, new Item.Properties()));
        }
    }

    private static Item armor(String id, EquipmentSlot slot, int durability) { return reg(id, new ArmorItem(slot, new Item.Properties().m_41503_(durability))); }

    private static Item reg(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}

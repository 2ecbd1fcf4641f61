// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    public final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public final List<Component> messages = new ArrayList<>();
    public boolean spectator;

    public Player(Level level, String name) { super(EntityType.f_20532_, level); this.name = name; }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_5833_() { return spectator; }
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    private NonNullList<ItemStack> list(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.f_35974_ : slot == EquipmentSlot.OFFHAND ? inventory.f_35976_ : inventory.f_35975_;
    }

    private int index(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.f_35977_ : slot == EquipmentSlot.OFFHAND ? 0 : slot.m_20749_(); }
    @Override public ItemStack m_6844_(EquipmentSlot slot) { return list(slot).get(index(slot)); }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) { list(slot).set(index(slot), stack); }
    /**
     * Death does nothing here; Minecraft drops items and runs its death handling.
     */
    @Override public void m_6667_(net.minecraft.world.damagesource.DamageSource source) {}

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Only the main list is ticked; Minecraft also ticks armor and offhand stacks.
        for (int i = 0; i < inventory.f_35974_.size(); i++) {
            ItemStack stack = inventory.f_35974_.get(i);
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, i, i == inventory.f_35977_);
        }
    }
}

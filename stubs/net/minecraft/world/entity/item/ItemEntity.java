// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ItemEntity extends Entity {
    public static final int NEVER = 32767;
    private ItemStack item = ItemStack.f_41583_;
    public int pickupDelay, age;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        m_20334_(level.f_46441_.m_188500_() * 0.2 - 0.1, 0.2, level.f_46441_.m_188500_() * 0.2 - 0.1);
        item = stack;
    }

    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack stack) { item = stack; }
    public void m_149678_() { pickupDelay = NEVER; }

    @Override
    public void m_8119_() {
        if (item.m_41619_()) { m_146870_(); return; }
        if (item.m_41720_().onEntityItemUpdate(item, this)) return;
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != NEVER) pickupDelay--;
        // Age never removes the item here; Minecraft discards it after 6000 ticks.
        age++;
        if (!f_19794_) m_20256_(m_20184_().m_82520_(0, -0.04, 0));
        move();
        Vec3 m = m_20184_().m_82490_(0.98);
        // Ground friction is fixed at 0.6 here; Minecraft uses the block's slipperiness.
        m_20256_(m_20096_() ? new Vec3(m.f_82479_ * 0.6, m.f_82480_, m.f_82481_ * 0.6) : m);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("PickupDelay", pickupDelay);
        tag.m_128405_("Age", age);
        if (!item.m_41619_()) tag.m_128365_("Item", item.m_41739_(new CompoundTag()));
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        pickupDelay = tag.m_128451_("PickupDelay");
        age = tag.m_128451_("Age");
        item = ItemStack.m_41712_(tag.m_128469_("Item"));
    }
}

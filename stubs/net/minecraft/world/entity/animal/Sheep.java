// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Sheep extends Animal {
    private boolean sheared;

    public Sheep(EntityType<? extends Sheep> type, Level level) { super(type, level); }
    public boolean m_29875_() { return sheared; }
    public void m_29878_(boolean sheared) { this.sheared = sheared; }
    /**
     * Wool color is not saved here, unlike Minecraft.
     */
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128379_("Sheared", sheared); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); sheared = tag.m_128471_("Sheared"); }
}

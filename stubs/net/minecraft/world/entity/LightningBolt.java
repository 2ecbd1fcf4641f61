// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19797_ == 1 && !m_9236_().f_46443_)
            for (Entity e : m_9236_().m_6249_(this, m_20191_().m_82377_(3, 3, 3), Entity::m_6084_)) {
                e.m_20254_(8);
                // Hits directly rather than through each entity's thunderHit, so none of
                // Minecraft's per-entity reactions run.
                if (e instanceof LivingEntity living) living.m_6469_(m_269291_().m_269548_(), 5);
            }
        if (f_19797_ >= 3) m_146870_();
    }
}

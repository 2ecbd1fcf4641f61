// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.network.syncher.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private final EntityType<?> type;
    private Level level;
    protected UUID uuid = UUID.randomUUID();
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    public final SynchedEntityData f_19804_;
    public boolean f_19794_, f_19864_;
    public int f_19797_;
    private int fire;
    protected double x, y, z;
    protected Vec3 motion = Vec3.f_82478_;
    protected boolean onGround, removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        f_19804_ = new SynchedEntityData(this);
        m_8097_();
    }

    protected void m_8097_() {}
    public void m_7350_(EntityDataAccessor<?> key) {}
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public RandomSource m_217043_() { return f_19796_; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public double getX() { return m_20185_(); }
    public double getY() { return m_20186_(); }
    public double getZ() { return m_20189_(); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }
    public void m_146884_(Vec3 v) { m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 v) { motion = v; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public boolean m_20096_() { return onGround; }
    public AABB m_20191_() {
        float w = type.width / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }
    public boolean m_6084_() { return !removed; }
    public void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }
    public void m_7822_(byte event) {}
    public boolean m_5825_() { return type.fireImmune; }
    public void m_20254_(int seconds) { if (!m_5825_()) fire = Math.max(fire, seconds * 20); }
    public int m_20094_() { return fire; }

    public void m_8119_() {
        f_19797_++;
        if (fire > 0 && fire-- % 20 == 0 && this instanceof LivingEntity living) living.m_6469_(m_269291_().m_269387_(), 1);
        if (y < level.m_141937_() - 64) m_146870_();
    }

    /**
     * Only stops falling onto a solid block in the target column; unlike Minecraft's move there is
     * no sideways or upward collision.
     */
    protected void move() {
        double nx = x + motion.f_82479_, ny = y + motion.f_82480_, nz = z + motion.f_82481_;
        onGround = false;
        if (!f_19794_ && motion.f_82480_ <= 0)
            for (int by = (int) Math.floor(y); by >= (int) Math.floor(ny); by--)
                if (by + 1 <= y + 1e-7 && level.m_8055_(new BlockPos((int) Math.floor(nx), by, (int) Math.floor(nz))).m_60734_().properties.hasCollision) {
                    ny = by + 1;
                    motion = new Vec3(motion.f_82479_, 0, motion.f_82481_);
                    onGround = true;
                    break;
                }
        m_6034_(nx, ny, nz);
    }

    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}

    /**
     * Stores position and motion as separate X, Y, Z, MX, MY, MZ doubles, unlike Minecraft's Pos
     * and Motion lists; m_7380_ runs last so subclasses add their own keys.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128347_("X", x);
        tag.m_128347_("Y", y);
        tag.m_128347_("Z", z);
        tag.m_128347_("MX", motion.f_82479_);
        tag.m_128347_("MY", motion.f_82480_);
        tag.m_128347_("MZ", motion.f_82481_);
        tag.m_128362_("UUID", uuid);
        tag.m_128405_("Fire", fire);
        tag.m_128379_("OnGround", onGround);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
        motion = new Vec3(tag.m_128459_("MX"), tag.m_128459_("MY"), tag.m_128459_("MZ"));
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        fire = tag.m_128451_("Fire");
        onGround = tag.m_128471_("OnGround");
        m_7378_(tag);
    }

    /**
     * Returns null here; Minecraft entities supply a spawn packet.
     */
    public Packet<ClientGamePacketListener> m_5654_() { return null; }
}

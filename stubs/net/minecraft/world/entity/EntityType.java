// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> f_20461_ = reg("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f));
    public static final EntityType<LightningBolt> f_20465_ = reg("lightning_bolt", Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0, 0));
    public static final EntityType<Zombie> f_20501_ = reg("zombie", Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f));
    public static final EntityType<Skeleton> f_20524_ = reg("skeleton", Builder.<Skeleton>m_20704_(Skeleton::new, MobCategory.MONSTER).m_20699_(0.6f, 1.99f));
    public static final EntityType<Slime> f_20526_ = reg("slime", Builder.<Slime>m_20704_(Slime::new, MobCategory.MONSTER).m_20699_(2.04f, 2.04f));
    public static final EntityType<Sheep> f_20520_ = reg("sheep", Builder.<Sheep>m_20704_(Sheep::new, MobCategory.CREATURE).m_20699_(0.9f, 1.3f));
    /**
     * Cow, chicken and pig create plain Animal instances here, not Minecraft's Cow, Chicken and
     * Pig classes.
     */
    public static final EntityType<Animal> f_20557_ = reg("cow", Builder.<Animal>m_20704_(Animal::new, MobCategory.CREATURE).m_20699_(0.9f, 1.4f));
    public static final EntityType<Animal> f_20555_ = reg("chicken", Builder.<Animal>m_20704_(Animal::new, MobCategory.CREATURE).m_20699_(0.4f, 0.7f));
    public static final EntityType<Animal> f_20510_ = reg("pig", Builder.<Animal>m_20704_(Animal::new, MobCategory.CREATURE).m_20699_(0.9f, 0.9f));
    public static final EntityType<Player> f_20532_ = reg("player", Builder.<Player>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.6f, 1.8f));

    /**
     * Registers into ForgeRegistries when this class loads, so it must load before any lookup.
     */
    private static <T extends Entity> EntityType<T> reg(String id, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(id);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", id), type);
        return type;
    }

    public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }

    public final EntityFactory<T> factory;
    public final MobCategory category;
    public final float width, height;
    public final boolean fireImmune;
    public final int trackingRange, updateInterval;

    EntityType(Builder<T> b) {
        factory = b.factory; category = b.category; width = b.width; height = b.height;
        fireImmune = b.fireImmune; trackingRange = b.trackingRange; updateInterval = b.updateInterval;
    }

    public T m_20615_(Level level) { return factory.m_20721_(this, level); }

    public static class Builder<T extends Entity> {
        final EntityFactory<T> factory;
        final MobCategory category;
        float width = 0.6f, height = 1.8f;
        /**
         * No builder method sets this, so every type stays not fire-immune; Minecraft's builder
         * has fireImmune().
         */
        boolean fireImmune;
        int trackingRange = 5, updateInterval = 3;

        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public Builder<T> m_20699_(float w, float h) { width = w; height = h; return this; }
        public Builder<T> m_20702_(int range) { trackingRange = range; return this; }
        public Builder<T> m_20717_(int interval) { updateInterval = interval; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(this); }
    }
}

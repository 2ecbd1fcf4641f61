// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public class DefaultAttributes {
    public static final Map<EntityType<?>, AttributeSupplier> f_22294_ = new HashMap<>();

    static {
        AttributeSupplier monster = Mob.m_21552_().m_22268_(Attributes.f_22277_, 35).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 3).m_22265_();
        f_22294_.put(EntityType.f_20501_, monster);
        f_22294_.put(EntityType.f_20524_, monster);
        f_22294_.put(EntityType.f_20526_, Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22265_());
        f_22294_.put(EntityType.f_20520_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 8).m_22268_(Attributes.f_22279_, 0.23).m_22265_());
        f_22294_.put(EntityType.f_20557_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22279_, 0.2).m_22265_());
        f_22294_.put(EntityType.f_20555_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 4).m_22268_(Attributes.f_22279_, 0.25).m_22265_());
        f_22294_.put(EntityType.f_20510_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22279_, 0.25).m_22265_());
        f_22294_.put(EntityType.f_20532_, LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1).m_22265_());
    }

    /**
     * Unknown types get plain living-entity defaults here; Minecraft has no such fallback.
     */
    public static AttributeSupplier m_22297_(EntityType<?> type) { return f_22294_.getOrDefault(type, LivingEntity.m_21183_().m_22265_()); }
}

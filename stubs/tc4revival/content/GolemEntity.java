// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
public class GolemEntity extends Mob {
    public GolemEntity(EntityType<? extends GolemEntity> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder attributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 2).m_22268_(Attributes.f_22284_, 2);
    }
}

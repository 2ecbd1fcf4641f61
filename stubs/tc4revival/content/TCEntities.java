// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.*;
import tc4revival.*;
public final class TCEntities {
    public static final RegistryObject<EntityType<BrainyZombieEntity>> BRAINY_ZOMBIE = TC4Revival.ENTITIES.register("brainy_zombie",
            () -> EntityType.Builder.<BrainyZombieEntity>m_20704_(BrainyZombieEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f).m_20712_("thaumcraft:brainy_zombie"));
}

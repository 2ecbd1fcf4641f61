// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;
public abstract class ThaumcraftBossEntity extends Monster {
    protected ThaumcraftBossEntity(EntityType<? extends ThaumcraftBossEntity> type, Level level) { super(type, level); }
}

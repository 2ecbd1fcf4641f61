// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;
public class SpecialItemEntity extends ItemEntity {
    public SpecialItemEntity(EntityType<? extends SpecialItemEntity> type, Level level) {
        super(type, level);
        m_149678_();
    }
}

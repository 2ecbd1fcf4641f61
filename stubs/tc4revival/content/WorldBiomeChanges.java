// Stand-in for tc4revival.
package tc4revival.content;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
public final class WorldBiomeChanges {
    public static final Map<Level, Map<Long, ResourceLocation>> COLUMNS = new WeakHashMap<>();
    public static void changeColumn(Level level, BlockPos pos, ResourceLocation biome) {
        COLUMNS.computeIfAbsent(level, l -> new HashMap<>()).put(new BlockPos(pos.m_123341_(), 0, pos.m_123343_()).m_121878_(), biome);
    }
}

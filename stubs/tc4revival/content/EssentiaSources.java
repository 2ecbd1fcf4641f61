// Stand-in for tc4revival.
package tc4revival.content;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import tc4revival.aspect.*;
public final class EssentiaSources {
    public static Optional<BlockPos> drain(BlockEntity target, Aspect aspect, Direction side, int amount, boolean simulate) {
        BlockPos at = target.m_58899_().m_121945_(side);
        return target.m_58904_() != null && target.m_58904_().m_7702_(at) instanceof EssentiaJarBlock.JarEntity jar
                && jar.drain(aspect, amount, simulate) ? Optional.of(at) : Optional.empty();
    }
}

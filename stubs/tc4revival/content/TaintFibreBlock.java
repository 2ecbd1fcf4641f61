// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public final class TaintFibreBlock {
    public static boolean spread(Level level, BlockPos pos) {
        BlockPos at = level.m_46859_(pos) ? pos : pos.m_7494_();
        if (!level.m_46859_(at) || level.m_46859_(at.m_7495_()) || level.m_8055_(at.m_7495_()).m_60713_(TCBlocks.TAINT_FIBRE.get())) return false;
        return level.m_46597_(at, TCBlocks.TAINT_FIBRE.get().m_49966_());
    }
}

// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class AuraNodeBlock extends Block implements EntityBlock {
    public AuraNodeBlock() { super(BlockBehaviour.Properties.m_284310_().m_60910_()); }
    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new AuraNodeBlockEntity(pos, state); }
}

// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import tc4revival.aspect.*;
public class EssentiaJarBlock extends Block implements EntityBlock {
    public EssentiaJarBlock() { super(BlockBehaviour.Properties.m_284310_()); }
    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new JarEntity(pos, state); }
    public static class JarEntity extends BlockEntity {
        public static final int CAPACITY = 64;
        public Aspect aspect;
        public int amount;
        public JarEntity(BlockPos pos, BlockState state) { super(TCBlocks.JAR_BE.get(), pos, state); }
        public int fill(Aspect aspect, int amount) {
            if (this.aspect != null && !this.aspect.equals(aspect)) return 0;
            int added = Math.min(amount, CAPACITY - this.amount);
            this.aspect = aspect;
            this.amount += added;
            m_6596_();
            return m_58900_().m_60713_(TCBlocks.VOID_JAR.get()) ? amount : added;
        }
        public boolean drain(Aspect aspect, int amount, boolean simulate) {
            if (!aspect.equals(this.aspect) || this.amount < amount) return false;
            if (!simulate && (this.amount -= amount) == 0) this.aspect = null;
            m_6596_();
            return true;
        }
        @Override protected void m_183515_(CompoundTag tag) {
            if (aspect != null) tag.m_128359_("Aspect", aspect.tag());
            tag.m_128405_("Amount", amount);
        }
        @Override public void m_142466_(CompoundTag tag) {
            aspect = TCAspects.catalog().find(tag.m_128461_("Aspect")).orElse(null);
            amount = aspect == null ? 0 : tag.m_128451_("Amount");
        }
    }
}

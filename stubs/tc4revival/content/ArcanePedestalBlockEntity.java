// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class ArcanePedestalBlockEntity extends BlockEntity {
    private ItemStack item = ItemStack.f_41583_;
    public ArcanePedestalBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public ItemStack m_8020_(int slot) { return item; }
    public void m_6836_(int slot, ItemStack stack) { item = stack; m_6596_(); }
    public boolean m_7983_() { return item.m_41619_(); }
    public void sync() {
        m_6596_();
        if (f_58857_ != null) f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
    }
    public ItemStack m_8016_(int slot) {
        ItemStack taken = item;
        m_6836_(slot, ItemStack.f_41583_);
        return taken;
    }
    @Override protected void m_183515_(CompoundTag tag) { if (!item.m_41619_()) tag.m_128365_("Item", item.m_41739_(new CompoundTag())); }
    @Override public void m_142466_(CompoundTag tag) { item = ItemStack.m_41712_(tag.m_128469_("Item")); }
}

// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import tc4revival.aspect.*;
public class AuraNodeBlockEntity extends BlockEntity {
    private AspectAmounts base = new AspectAmounts(), charge = new AspectAmounts();
    private AuraNodeType type = AuraNodeType.NORMAL;
    private AuraNodeModifier modifier;
    private String id = "";
    public AuraNodeBlockEntity(BlockPos pos, BlockState state) { this(TCBlocks.NODE_BE.get(), pos, state); }
    public AuraNodeBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public AspectAmounts permanentBase() { return base.copy(); }
    public AspectAmounts portableCharge() { return charge.copy(); }
    public AuraNodeType permanentType() { return type; }
    public AuraNodeModifier permanentModifier() { return modifier; }
    public String nodeId() { return id; }
    public void configure(AspectAmounts base, AuraNodeType type, AuraNodeModifier modifier, String id, boolean empty) {
        this.base = base.copy();
        this.charge = empty ? new AspectAmounts() : base.copy();
        this.type = type;
        this.modifier = modifier;
        this.id = id;
        m_6596_();
    }
    public void addCharge(Aspect aspect, int amount) {
        charge.add(aspect, Math.min(amount, base.amount(aspect) - charge.amount(aspect)));
        m_6596_();
    }
    public void sync() {
        m_6596_();
        if (f_58857_ != null) f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
    }
    @Override protected void m_183515_(CompoundTag tag) {
        CompoundTag b = new CompoundTag(), c = new CompoundTag();
        AspectNbt.write(b, base);
        AspectNbt.write(c, charge);
        tag.m_128365_("Base", b);
        tag.m_128365_("Charge", c);
        tag.m_128359_("Type", type.name());
        tag.m_128359_("Modifier", modifier == null ? "" : modifier.name());
        tag.m_128359_("NodeId", id);
    }
    @Override public void m_142466_(CompoundTag tag) {
        base = AspectNbt.read(tag.m_128469_("Base"), TCAspects.catalog()).amounts();
        charge = AspectNbt.read(tag.m_128469_("Charge"), TCAspects.catalog()).amounts();
        type = AuraNodeType.valueOf(tag.m_128461_("Type").isEmpty() ? "NORMAL" : tag.m_128461_("Type"));
        modifier = tag.m_128461_("Modifier").isEmpty() ? null : AuraNodeModifier.valueOf(tag.m_128461_("Modifier"));
        id = tag.m_128461_("NodeId");
    }
}

// Stand-in for tc4revival.
package tc4revival.content;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import tc4revival.aspect.*;
public class CastingWandItem extends Item {
    public final int capacity;
    public CastingWandItem(int capacity) {
        super(new Properties().m_41487_(1));
        this.capacity = capacity;
    }
    public int vis(ItemStack stack, Aspect aspect) { return stack.m_41783_() == null ? 0 : stack.m_41783_().m_128469_("vis").m_128451_(aspect.tag()); }
    private void setVis(ItemStack stack, Aspect aspect, int amount) {
        CompoundTag vis = stack.m_41784_().m_128469_("vis");
        vis.m_128405_(aspect.tag(), amount);
        stack.m_41784_().m_128365_("vis", vis);
    }
    public int receiveVis(ItemStack stack, Aspect aspect, int amount, boolean simulate) {
        int taken = Math.max(0, Math.min(amount, capacity - vis(stack, aspect)));
        if (!simulate) setVis(stack, aspect, vis(stack, aspect) + taken);
        return amount - taken;
    }
    public boolean consume(ItemStack stack, Map<Aspect, Integer> costs, ToDoubleFunction<Aspect> multiplier, boolean simulate, boolean toPrimals, Level level) {
        Map<Aspect, Integer> due = new LinkedHashMap<>();
        costs.forEach((aspect, cost) -> {
            AspectAmounts one = new AspectAmounts().add(aspect, (int) Math.ceil(cost * multiplier.applyAsDouble(aspect)));
            (toPrimals ? TCAspects.catalog().toPrimals(one, AspectCatalog.Reduction.SUM) : one).view().forEach((a, n) -> due.merge(a, n, Integer::sum));
        });
        for (var e : due.entrySet()) if (vis(stack, e.getKey()) < e.getValue()) return false;
        if (!simulate && !level.f_46443_) due.forEach((a, n) -> setVis(stack, a, vis(stack, a) - n));
        return true;
    }
    public boolean consumeForPlayer(ItemStack stack, Player player, Map<Aspect, Integer> costs, boolean discount, boolean toPrimals, boolean commit) {
        double multiplier = discount ? player.m_21133_(TCAttributes.VIS_COST.get()) : 1;
        return consume(stack, costs, a -> multiplier, !commit, toPrimals, player.m_9236_());
    }
}

// Stand-in for tc4revival.
package tc4revival.content;
import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import tc4revival.aspect.*;
public final class WandInventory {
    private static final Map<Player, List<ItemStack>> WORN = new WeakHashMap<>();
    public static List<ItemStack> wornBaubles(Player player) { return WORN.computeIfAbsent(player, p -> new ArrayList<>()); }
    public static class VisAmulet extends Item {
        public final CastingWandItem store;
        public VisAmulet(int capacity) {
            super(new Properties().m_41487_(1));
            store = new CastingWandItem(capacity);
        }
        public boolean consumeVis(ItemStack stack, Player player, Map<Aspect, Integer> costs, boolean commit) {
            return store.consumeForPlayer(stack, player, costs, true, true, commit);
        }
    }
}

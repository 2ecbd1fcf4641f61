// Stand-in for tc4revival.
package tc4revival.content;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
public final class ChampionMobs {
    private static final int KINDS = 13;
    private static final Map<Mob, Integer> CHAMPIONS = new WeakHashMap<>();
    public static int id(Mob mob) { return CHAMPIONS.getOrDefault(mob, -1); }
    public static void make(Mob mob, boolean persist) {
        int kind = mob.m_217043_().m_188503_(KINDS);
        CHAMPIONS.put(mob, kind);
        mob.m_21051_(Attributes.f_22276_).m_22118_(new AttributeModifier(UUID.nameUUIDFromBytes(new byte[]{(byte) kind}), "champion", 10, AttributeModifier.Operation.ADDITION));
        mob.m_21153_(mob.m_21233_());
    }
}

// Stand-in for Minecraft.
// steps them in tick() and records what would go to clients in `sent`.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public abstract class Level {
    public record Sent(String what, Object... args) {}
    public final boolean f_46443_, isClientSide;
    public final RandomSource f_46441_ = RandomSource.m_216327_(), random = f_46441_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sent> sent = new ArrayList<>();
    public Difficulty difficulty = Difficulty.NORMAL;
    public long time;

    protected Level(boolean client) { f_46443_ = isClientSide = client; }

    /**
     * Steps only entities and block entity tickers, while Minecraft's server tick also runs random
     * ticks, scheduled ticks and weather.
     */
    public void tick() {
        time++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) e.m_8119_();
        entities.removeIf(Entity::m_213877_);
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) if (blockEntities.get(be.m_58899_()) == be) tick(be);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }
    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tick(T be) {
        BlockState state = m_8055_(be.m_58899_());
        BlockEntityTicker<T> ticker = state.m_60734_() instanceof EntityBlock eb ? eb.m_142354_(this, state, (BlockEntityType<T>) be.m_58903_()) : null;
        if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
    }

    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }
    public boolean m_46805_(BlockPos pos) { return pos.y >= m_141937_() && pos.y < m_151558_(); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    /**
     * Only the old block's removal hook runs, and flag 2 just records an update; Minecraft also
     * does neighbour updates for flag 1, the new block's placement hook and lighting.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (!m_46805_(pos) || old.equals(state)) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity be = blockEntities.get(pos);
        if (be != null && !state.m_60713_(old.m_60734_())) { blockEntities.remove(pos); be = null; }
        if (be != null) be.m_155250_(state);
        else if (state.m_60734_() instanceof EntityBlock eb && (be = eb.m_142194_(pos, state)) != null) { be.m_142339_(this); blockEntities.put(pos, be); }
        if ((flags & 2) != 0) m_7260_(pos, old, state, flags);
        return true;
    }
    /**
     * The heightmap type is ignored and any non-air block counts, unlike Minecraft, whose result
     * depends on the type.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = m_151558_() - 1; y >= m_141937_(); y--) if (!m_46859_(new BlockPos(x, y, z))) return y + 1;
        return m_141937_();
    }
    public Difficulty m_46791_() { return difficulty; }
    public long m_46467_() { return time; }
    public boolean m_7966_(Player player, BlockPos pos) { return true; }
    public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) { sent.add(new Sent("blockUpdated", pos, old, now, flags)); }
    public void m_46717_(BlockPos pos, Block block) {}
    public void m_7696_(BlockPos pos, Block block, int type, int data) { sent.add(new Sent("blockEvent", pos, block, type, data)); }
    public void m_7605_(Entity entity, byte event) { sent.add(new Sent("entityEvent", entity, event)); }
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sent.add(new Sent("sound", sound, source, x, y, z, volume, pitch)); }

    public boolean m_7967_(Entity entity) {
        if (entities.stream().anyMatch(e -> e.m_20148_().equals(entity.m_20148_()))) return false;
        return entities.add(entity);
    }
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> test) { return m_6443_(Entity.class, box, e -> e != except && test.test(e)); }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> test) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && test.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
    /**
     * Only full cubes of colliding blocks are tested, while Minecraft also checks entities and the
     * world border.
     */
    public boolean m_45786_(Entity entity) {
        AABB box = entity.m_20191_();
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos((int) Math.floor(box.f_82288_), (int) Math.floor(box.f_82289_), (int) Math.floor(box.f_82290_)),
                new BlockPos((int) Math.ceil(box.f_82291_) - 1, (int) Math.ceil(box.f_82292_) - 1, (int) Math.ceil(box.f_82293_) - 1)))
            if (m_8055_(pos).m_60734_().properties.hasCollision && new AABB(pos).m_82381_(box)) return false;
        return true;
    }
    public List<? extends Player> m_6907_() { return entities.stream().filter(e -> e instanceof Player && !e.m_213877_()).map(e -> (Player) e).toList(); }
    /**
     * The creative flag is ignored and only spectators are skipped, whereas Minecraft also leaves
     * out creative players when it is true.
     */
    public Player m_45924_(double x, double y, double z, double distance, boolean creative) {
        Player best = null;
        double bestSq = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Player p : m_6907_()) {
            double dx = p.m_20185_() - x, dy = p.m_20186_() - y, dz = p.m_20189_() - z, sq = dx * dx + dy * dy + dz * dz;
            if (!p.m_5833_() && sq < bestSq) { best = p; bestSq = sq; }
        }
        return best;
    }
}

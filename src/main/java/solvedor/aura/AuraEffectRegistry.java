package solvedor.aura;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

import tc4revival.aspect.TCAspects;
import tc4revival.research.KnowledgeSavedData;

/**
 * Holds the aspect behaviors and runs them at nodes, driven by the aura effect data rules and
 * gated by the blacklist.
 * <p>
 * Distribution is throttled by {@link AuraEffect#interval()} or the rule's interval.
 */
public class AuraEffectRegistry {

    // LinkedHashMap keeps deterministic registration order
    protected static final Map<String, AuraEffect> EFFECTS = new LinkedHashMap<>();
    /**
     * Swapped as a whole immutable copy, so readers never see a half-replaced map.
     */
    private static volatile Map<String, AuraEffect> scripts = Map.of();
    /**
     * Built-in ids are left out of effects() and distribute unless a data rule names them.
     */
    private static final Set<String> intrinsicKeys = new HashSet<>();

    /** Registers a built-in behavior that only runs when a data rule references it. */
    static void builtin(String aspect, AuraEffect effect) {
        intrinsicKeys.add(aspect);
        register(aspect, effect);
    }

    /** Replaces the script-provided behaviors. */
    public static void replaceScripts(Map<String, AuraEffect> callbacks) {
        scripts = Map.copyOf(callbacks);
    }

    public static void register(String behavior, AuraEffect effect) {
        Objects.requireNonNull(effect);
        // Interval must be at least 1 because distribute divides by it.
        if (effect.interval() < 1 || !Double.isFinite(effect.range()) || effect.range() < 1 || effect.range() > 128) {
            throw new IllegalArgumentException("Invalid aura interval/range");
        }
        EFFECTS.put(Objects.requireNonNull(behavior), effect);
    }

    /** Current server behavior map: non-built-in registrations overridden by the data rules. */
    public static Map<String, AuraEffect> effects() {
        LinkedHashMap<String, AuraEffect> active = new LinkedHashMap<>();
        EFFECTS.forEach((id, effect) -> { if (!intrinsicKeys.contains(id)) active.put(id, effect); });
        AuraDefinitions.TABLE.server().forEach((id, rule) -> {
            AuraEffect effect = resolve(rule);
            // A disabled rule hides the id even when a standalone behavior is registered under it.
            if (effect == null) active.remove(id); else active.put(id, effect);
        });
        return Collections.unmodifiableMap(active);
    }

    /** Whether a behavior is registered under this id and isn't a built-in. */
    public static boolean standalone(String id) { return EFFECTS.containsKey(id) && !intrinsicKeys.contains(id); }

    static boolean hasBehavior(String id) { return EFFECTS.containsKey(id) || scripts.containsKey(id); }

    private static AuraEffect resolve(AuraDefinitions.Rule rule) {
        // A script behavior wins over a registered one of the same name.
        return rule.enabled() ? scripts.getOrDefault(rule.behavior(), EFFECTS.get(rule.behavior())) : null;
    }

    /**
     * Runs {@code aspect}'s effect at {@code node} on this interval, if it's configured and not
     * disabled. A no-op otherwise.
     */
    public static void distribute(String aspect, ServerLevel level, BlockPos node, int offset) {
        var rule = AuraDefinitions.TABLE.server().get(aspect);
        AuraEffect effect = rule != null ? resolve(rule) : intrinsicKeys.contains(aspect) ? null : EFFECTS.get(aspect);
        if (effect == null || AuraEffectsConfig.BLACKLIST.get().contains(aspect)) return;
        int interval = rule == null ? effect.interval() : rule.interval();
        // Script behaviors never pulse more often than every 20 ticks, whatever the rule says.
        if (rule != null && scripts.containsKey(rule.behavior())) interval = Math.max(20, interval);
        if (offset % interval != 0) return;
        double range = rule == null ? effect.range() : rule.range();
        AABB box = new AABB(node).m_82400_(range);
        // Datapack strength repeats the bounded operation; scripts remain clamped to 20 ticks.
        int strength = rule == null ? 1 : rule.strength();
        for (int i = 0; i < strength; i++) effect.pulse(level, node);
        if (effect.affectsEntities()) {
            for (Entity entity : level.m_6249_(null, box, entity -> entity.m_6084_() && effect.accepts(entity))) {
                for (int i = 0; i < strength; i++) effect.entity(level, node, entity);
            }
        }
        // the requested block count is capped
        int blocks = (int) Math.min(4096L, (long) Math.max(0, effect.blockCount(level.f_46441_)) * strength);
        // Range is at least 1, so this bound is positive. Each axis offset is the difference of
        // two draws below radius: range 8 gives -7..7, weighted toward the node.
        int radius = (int) range;
        if (blocks > 0) {
            Set<BlockPos> used = new HashSet<>();
            // Attempts run 16 per wanted block, at least 64 and at most 100000; e.g. 10 blocks
            // allow 160 tries. A probe counts as used even when it fails the level check, but
            // repeats don't count.
            for (int attempt = 0, max = Math.max(64, Math.min(100_000, blocks * 16));
                 used.size() < blocks && attempt++ < max; ) {
                BlockPos probe = node.m_7918_(level.f_46441_.m_188503_(radius) - level.f_46441_.m_188503_(radius),
                        level.f_46441_.m_188503_(radius) - level.f_46441_.m_188503_(radius),
                        level.f_46441_.m_188503_(radius) - level.f_46441_.m_188503_(radius));
                if (used.add(probe) && level.m_46805_(probe)) effect.block(level, node, probe);
            }
        }

        var known = TCAspects.catalog().find(aspect);
        // Research unlocks only for aspects the catalog knows.
        if (known.isEmpty()) return;
        for (var player : level.m_6907_()) {
            if (!player.m_6084_() || player.m_5833_() || !box.m_82381_(player.m_20191_())) continue;
            var data = KnowledgeSavedData.get(level.m_7654_());
            var current = data.snapshot(player.m_20148_());
            // E.g. aspect "a:b" gives marker "gadomancy:aura/a/b".
            String marker = "gadomancy:aura/" + aspect.replace(':', '/');
            // Unlocks only for players holding the aura_effects marker who know the aspect and
            // lack this marker, so each player unlocks it once.
            if (current.isEmpty() || !current.get().researchMarkers().contains("gadomancy:aura_effects")
                    || !current.get().knows(known.get()) || current.get().researchMarkers().contains(marker)) continue;
            data.update(player.m_20148_(), player.m_217043_()::m_188503_, state -> state.rememberResearch(marker));
            player.m_5661_(Component.m_237110_("gadomancy.aura.research.unlock", aspect), true);
        }
    }
}

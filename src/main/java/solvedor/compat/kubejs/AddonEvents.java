/*
 * Exposes three KubeJS server events in the "GadomancyEvents" group for aura effects, familiar
 * augments and node manipulations. generate runs during server data generation and handles them in
 * order: nodes, then aura effects, then familiars. Each event collects script registrations into
 * ordered maps, which are passed to the matching registry's replaceScripts. The records wrap
 * callback arguments and add getX accessors for scripts.
 */
package solvedor.compat.kubejs;

import dev.latvian.mods.kubejs.event.EventGroup;
import dev.latvian.mods.kubejs.event.EventHandler;
import dev.latvian.mods.kubejs.event.EventJS;
import dev.latvian.mods.kubejs.script.ScriptType;
import dev.latvian.mods.kubejs.script.data.DataPackEventJS;

import solvedor.aura.AuraEffect;
import solvedor.aura.AuraEffectRegistry;
import solvedor.familiar.FamiliarAugment;
import solvedor.node.NodeManipulations;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import tc4revival.compat.kubejs.PackRowsEvent;

/** 向 KubeJS 公开的 Gadomancy 服务器数据事件：光环效果、使魔强化与节点操作。 */
public final class AddonEvents {
    private static final EventGroup GROUP = EventGroup.of("GadomancyEvents");
    private static final EventHandler AURA = GROUP.server("auraEffects", () -> Aura.class);
    private static final EventHandler FAMILIARS = GROUP.server("familiarAugments", () -> Familiars.class);
    private static final EventHandler NODES = GROUP.server("nodeManipulations", () -> Nodes.class);

    /**
     * Registers the group with KubeJS; the plugin calls this from its event registration hook.
     */
    public static void register() {
        GROUP.register();
    }

    public static void generate(DataPackEventJS event) {
        Nodes nodes = new Nodes();
        // Scripts see the node event only when listeners exist. replaceScripts is called either
        // way, possibly with empty collections.
        if (NODES.hasListeners()) NODES.post(ScriptType.SERVER, nodes);
        NodeManipulations.replaceScripts(nodes.additions, nodes.removed);

        Aura aura = new Aura();
        // The aura and familiar events are published through PackRowsEvent with their data path,
        // unlike the node event, which is posted directly.
        aura.publish(AURA, event, "gadomancy/aura_effects");
        AuraEffectRegistry.replaceScripts(aura.effects);

        Familiars familiars = new Familiars();
        familiars.publish(FAMILIARS, event, "gadomancy/familiar_augments");
        FamiliarAugment.replaceScripts(familiars.behaviors);
    }

    public record AuraEntity(ServerLevel level, BlockPos origin, Entity entity) {
        public ServerLevel getLevel() { return level; }
        public BlockPos getOrigin() { return origin; }
        public Entity getEntity() { return entity; }
    }

    public record AuraBlock(ServerLevel level, BlockPos origin, BlockPos position) {
        public ServerLevel getLevel() { return level; }
        public BlockPos getOrigin() { return origin; }
        public BlockPos getPosition() { return position; }
    }

    public record FamiliarHit(Player player, LivingEntity target, int level) {
        public Player getPlayer() { return player; }
        public LivingEntity getTarget() { return target; }
        public int getLevel() { return level; }
    }

    public static class Aura extends PackRowsEvent {
        private final Map<String, AuraEffect> effects = new LinkedHashMap<>();

        /**
         * A later call with the same id replaces the earlier effect while keeping insertion order.
         * accepts is true only when an entity callback was given. blockCount is 0 without a block
         * callback and 1 with one. Each callback runs through PackRowsEvent.invoke under the
         * effect id.
         */
        public void behavior(String id, Consumer<AuraEntity> entity, Consumer<AuraBlock> block) {
            effects.put(id, new AuraEffect() {
                @Override public boolean accepts(Entity target) { return entity != null; }

                @Override public void entity(ServerLevel level, BlockPos origin, Entity target) {
                    PackRowsEvent.invoke(id, () -> entity.accept(new AuraEntity(level, origin, target)));
                }

                @Override public int blockCount(RandomSource random) { return block == null ? 0 : 1; }

                @Override public void block(ServerLevel level, BlockPos origin, BlockPos position) {
                    PackRowsEvent.invoke(id, () -> block.accept(new AuraBlock(level, origin, position)));
                }
            });
        }
    }

    public static class Familiars extends PackRowsEvent {
        private final Map<String, FamiliarAugment.Behavior> behaviors = new LinkedHashMap<>();

        public void onHit(String id, Consumer<FamiliarHit> callback) {
            // Re-registering an id replaces its behavior. Each hit runs the script callback
            // through invoke, tagged with the id.
            behaviors.put(id, (player, target, level) -> invoke(id, () -> callback.accept(new FamiliarHit(player, target, level))));
        }
    }

    public static class Nodes extends EventJS {
        private final Map<String, NodeManipulations.Result> additions = new LinkedHashMap<>();
        private final Set<String> removed = new LinkedHashSet<>();

        public void create(ResourceLocation id, int weight, String polarity, Predicate<NodeManipulations.State> manipulation) {
            // Weight must be 1 to 10000. The 4096 limit is checked before insertion, so even
            // re-creating an existing id fails once 4096 entries exist.
            if (weight < 1 || weight > 10000 || additions.size() >= 4096) throw new IllegalArgumentException("Invalid node manipulation count or weight");
            if (!Set.of("negative", "neutral", "positive").contains(polarity))
                throw new IllegalArgumentException("Unknown node manipulation category " + polarity);
            // create and remove undo each other for the same id, so the last call for an id
            // decides its state.
            removed.remove(id.toString());
            additions.put(id.toString(), new NodeManipulations.Result(weight, polarity) {
                @Override public boolean apply(NodeManipulations.State state, RandomSource random) {
                    // The one-element array lets the lambda store the predicate's result. It
                    // starts false, so false is returned unless the predicate ran and returned
                    // true.
                    boolean[] changed = new boolean[1];
                    PackRowsEvent.invoke(id.toString(), () -> changed[0] = manipulation.test(state));
                    return changed[0];
                }
            });
        }

        public void remove(ResourceLocation id) {
            additions.remove(id.toString());
            removed.add(id.toString());
        }
    }
}

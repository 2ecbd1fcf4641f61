/*
 * Builds the fixed table of aura effects, one per aspect name, and hands each to
 * AuraEffectRegistry.builtin. Most aspects use PotionAura, which keeps a timed status effect
 * topped up on nearby living entities through extend. Others are anonymous AuraEffect subclasses
 * that override interval, range, accepts, entity, blockCount, block or pulse, plus the reusable
 * SpawnAura and Growth bodies. Spawned mobs pass through position and then land before being added
 * to the level. register must run once before any aura can be looked up, since nothing else here
 * fills the registry.
 */
package solvedor.aura;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.config.TCConfig;
import tc4revival.content.BrainyZombieEntity;
import tc4revival.content.CastingWandItem;
import tc4revival.content.ChampionMobs;
import tc4revival.content.CultistEntity;
import tc4revival.content.GolemEntity;
import tc4revival.content.TCAttributes;
import tc4revival.content.TCBiomes;
import tc4revival.content.TCEffects;
import tc4revival.content.TCEntities;
import tc4revival.content.TaintFibreBlock;
import tc4revival.content.ThaumcraftBossEntity;
import tc4revival.content.WorldBiomeChanges;
import tc4revival.research.KnowledgeSavedData;
import tc4revival.research.PlayerKnowledge;

/**
 * The built-in aura catalogue: registers the effect of each aspect with the
 * {@link AuraEffectRegistry}.
 */
public class StandardAuraEffects {

    /**
     * Runs the six grouping helpers in a fixed order after the attribute modifier is attached; the
     * grouping only splits the table and changes no behaviour.
     */
    public static void register() {
        // Passes the VIS_COST attribute, a fixed id string, an amount of -0.08 and the ADDITION
        // operation to the vis-affinity effect's m_19472_; the praecantatio aura further down
        // applies that same effect.
        GadEffects.VIS_AFFINITY.get().m_19472_(TCAttributes.VIS_COST.get(), "4d1eeb26-6041-4a3a-bfde-709b66f71f5d", -0.08, AttributeModifier.Operation.ADDITION);

        source();
        motion();
        terror();
        transmutation();
        perception();
        misc();
    }

    private static void source() {
        // Each potion call reads (aspect, effect, interval, ticks added per application, cap in
        // minutes, amplifier); for aer the cap becomes 6 * 1200 = 7200 ticks, refilled 6 ticks at
        // a time every 4 ticks.
        potion("aer", MobEffects.f_19596_, 4, 6, 6, 1);
        potion("aqua", MobEffects.f_19608_, 4, 10, 10, 0);
        potion("terra", MobEffects.f_19606_, 4, 8, 5, 0);

        potion("ordo", MobEffects.f_19605_, 4, 6, 3, 0);
        potion("perditio", MobEffects.f_19613_, 4, 8, 3, 0);
    }

    private static void motion() {
        potion("telum", MobEffects.f_19600_, 4, 6, 6, 2);
        potion("tutamen", MobEffects.f_19606_, 4, 6, 6, 1);
        potion("motus", MobEffects.f_19596_, 4, 6, 2, 2);
        // Shares its effect with aer and motus but at a lower interval value of 2, a 15-minute cap
        // and amplifier 0.
        potion("iter", MobEffects.f_19596_, 2, 10, 15, 0);
    }

    private static void terror() {
        potion("fames", MobEffects.f_19612_, 4, 6, 2, 0);
        potion("sensus", MobEffects.f_19611_, 2, 8, 8, 0);
        potion("volatus", MobEffects.f_19603_, 2, 5, 4, 0);
        potion("potentia", MobEffects.f_19600_, 4, 6, 4, 0);
        potion("tenebrae", MobEffects.f_19610_, 4, 6, 1, 0);
    }

    private static void transmutation() {
        potion("sano", MobEffects.f_19605_, 8, 10, 5, 1);
        potion("mortuus", MobEffects.f_19615_, 4, 6, 3, 1);
        potion("humanus", MobEffects.f_19616_, 2, 5, 4, 1);
        potion("instrumentum", MobEffects.f_19598_, 2, 7, 6, 0);
        potion("perfodio", MobEffects.f_19598_, 2, 7, 5, 2);
        potion("venenum", MobEffects.f_19614_, 2, 6, 1, 0);
        potion("vinculum", MobEffects.f_19597_, 4, 6, 3, 0);
    }

    private static void perception() {
        potion("lucrum", GadEffects.LUCK.get(), 4, 6, 5, 1);
        potion("praecantatio", GadEffects.VIS_AFFINITY.get(), 4, 6, 5, 1);

        // Built directly rather than through potion, so 6000 is already a tick cap, not minutes;
        // the override narrows the living-entity filter to players only.
        AuraEffectRegistry.builtin("vitreus", new PotionAura(GadEffects.ACHROMATIC.get(), 4, 6, 6000, 0) {
            @Override
            public boolean accepts(Entity entity) {
                return entity instanceof Player;
            }
        });
    }

    private static void misc() {
        AuraEffectRegistry.builtin("victus", new AuraEffect() {
            @Override
            public boolean accepts(Entity entity) {
                // Only AgeableMob instances whose m_6162_ is true are admitted, which is what
                // makes the unchecked cast in entity hold.
                return entity instanceof AgeableMob age && age.m_6162_();
            }

            @Override
            public void entity(ServerLevel level, BlockPos origin, Entity entity) {
                // Acts only when the level random call with argument 20 returns 0, so most visits
                // to an admitted mob change nothing.
                if (level.f_46441_.m_188503_(20) == 0) {
                    ((AgeableMob) entity).m_146762_(0);
                }
            }
        });

        AuraEffectRegistry.builtin("pannus", new AuraEffect() {
            @Override
            public int interval() {
                return 10;
            }

            @Override
            public boolean accepts(Entity entity) {
                // The Sheep type pattern in accepts is what lets entity cast without checking.
                return entity instanceof Sheep sheep && sheep.m_29875_();
            }

            @Override
            public void entity(ServerLevel level, BlockPos origin, Entity entity) {
                if (level.f_46441_.m_188503_(10) == 0) {
                    ((Sheep) entity).m_29878_(false);
                }
            }
        });

        AuraEffectRegistry.builtin("lux", new AuraEffect() {
            @Override
            public int interval() {
                return 4;
            }

            @Override
            public double range() {
                return 64.0;
            }

            @Override
            public boolean affectsEntities() {
                return false;
            }

            // Does no block or entity work; each pulse, every 4 ticks over a 64-block range, only
            // refreshes AuraSpawnProtection for this origin.
            @Override
            public void pulse(ServerLevel level, BlockPos origin) {
                AuraSpawnProtection.touch(level, origin);
            }
        });

        AuraEffectRegistry.builtin("tempestas", new AuraEffect() {
            @Override
            public boolean affectsEntities() {
                return false;
            }

            @Override
            public int blockCount(RandomSource random) {
                // Yields a single target block when the random call with argument 10 returns 0,
                // and none otherwise.
                return random.m_188503_(10) == 0 ? 1 : 0;
            }

            @Override
            public void block(ServerLevel level, BlockPos origin, BlockPos at) {
                // The spawned entity can come back null, in which case this pulse does nothing.
                LightningBolt lightning = EntityType.f_20465_.m_20615_(level);

                if (lightning != null) {
                    // Puts the bolt at the centre of the chosen column, at the height the
                    // MOTION_BLOCKING heightmap reports for that x and z, so the chosen block's
                    // own y is ignored.
                    lightning.m_6027_(at.m_123341_() + 0.5, level.m_6924_(Heightmap.Types.MOTION_BLOCKING, at.m_123341_(), at.m_123343_()), at.m_123343_() + 0.5);
                    level.m_7967_(lightning);
                }
            }
        });

        AuraEffectRegistry.builtin("vitium", new AuraEffect() {
            @Override
            public double range() {
                return 14.0;
            }

            @Override
            public boolean accepts(Entity entity) {
                return entity instanceof LivingEntity;
            }

            @Override
            public void entity(ServerLevel level, BlockPos origin, Entity entity) {
                // Skips entities already carrying flux taint, so a running effect is never reset;
                // a new one lasts 400 ticks at amplifier 0, ambient and not visible.
                if (level.f_46441_.m_188503_(20) == 0 && !((LivingEntity) entity).m_21023_(TCEffects.FLUX_TAINT.get())) {
                    ((LivingEntity) entity).m_7292_(new MobEffectInstance(TCEffects.FLUX_TAINT.get(), 400, 0, true, false));
                }
            }

            @Override
            public int blockCount(RandomSource random) {
                return 5;
            }

            @Override
            public void block(ServerLevel level, BlockPos origin, BlockPos at) {
                // When the server config turns off taint generation, the five block picks per
                // pulse still happen but change nothing.
                if (!TCConfig.SERVER.generates(TCConfig.WorldFeature.TAINT)) {
                    return;
                }

                TaintFibreBlock.spread(level, at);

                // Only when the random call with argument 12 returns 0 does the whole column
                // become tainted land and the level's m_7696_ get called with the block now at
                // that position.
                if (level.f_46441_.m_188503_(12) == 0) {
                    WorldBiomeChanges.changeColumn(level, at, TCBiomes.TAINTED_LAND);
                    level.m_7696_(at, level.m_8055_(at).m_60734_(), 1, 0);
                }
            }
        });

        AuraEffectRegistry.builtin("gelum", new AuraEffect() {
            @Override
            public int interval() {
                return 2;
            }

            @Override
            public boolean accepts(Entity entity) {
                return entity instanceof LivingEntity;
            }

            @Override
            public void entity(ServerLevel level, BlockPos origin, Entity entity) {
                // Tops up by 5 ticks per application with a 3600-tick cap at amplifier 1, marked
                // ambient.
                extend((LivingEntity) entity, MobEffects.f_19597_, 3600, 5, 1, true);
            }

            @Override
            public int blockCount(RandomSource random) {
                // Picks between 10 and 19 blocks per pulse.
                return random.m_188503_(10) + 10;
            }

            @Override
            public void block(ServerLevel level, BlockPos origin, BlockPos at) {
                // Replaces the block only when both the block-type check and the fluid-state
                // m_76170_ check pass; every other block is left as it is.
                if (level.m_8055_(at).m_60713_(Blocks.f_49990_) && level.m_6425_(at).m_76170_()) {
                    level.m_46597_(at, Blocks.f_50126_.m_49966_());
                }
            }
        });

        AuraEffectRegistry.builtin("exanimis", new AuraEffect() {
            @Override
            public int interval() {
                return 4;
            }

            @Override
            public double range() {
                return 10.0;
            }

            @Override
            public boolean accepts(Entity entity) {
                // Admits only living entities whose m_6336_ equals MobType.f_21641_.
                return entity instanceof LivingEntity living && living.m_6336_() == MobType.f_21641_;
            }

            @Override
            public void entity(ServerLevel level, BlockPos origin, Entity entity) {
                // Three separate caps of 3600 ticks, each refilled 30 ticks at a time and not
                // marked ambient; only the first uses amplifier 1.
                extend((LivingEntity) entity, MobEffects.f_19600_, 3600, 30, 1, false);
                extend((LivingEntity) entity, MobEffects.f_19596_, 3600, 30, 0, false);
                extend((LivingEntity) entity, MobEffects.f_19605_, 3600, 30, 0, false);
            }

            @Override
            public int blockCount(RandomSource random) {
                return random.m_188503_(60) == 0 ? 1 : 0;
            }

            @Override
            public void block(ServerLevel level, BlockPos origin, BlockPos at) {
                BrainyZombieEntity zombie = TCEntities.BRAINY_ZOMBIE.get().m_20615_(level);

                // position runs before the spawn-rule and m_45786_ checks, so both checks are made
                // with the zombie already moved next to the chosen block; a failure in any of them
                // drops the zombie without adding it.
                if (zombie != null && position(zombie, at, true) && zombie.m_5545_(level, MobSpawnType.NATURAL) && level.m_45786_(zombie)) {
                    land(zombie);
                    level.m_7967_(zombie);
                }
            }
        });

        AuraEffectRegistry.builtin("auram", new AuraEffect() {
            @Override
            public int interval() {
                return 1;
            }

            @Override
            public boolean accepts(Entity entity) {
                return entity instanceof Player;
            }

            @Override
            public void entity(ServerLevel level, BlockPos origin, Entity entity) {
                // Only the stack returned by m_21205_ is examined; any other carried wand gets
                // nothing.
                ItemStack stack = ((Player) entity).m_21205_();

                if (stack.m_41720_() instanceof CastingWandItem wand) {
                    for (Aspect primal : TCAspects.catalog().primals()) {
                        // Every tick, 4 vis of each primal aspect is offered to the wand with the
                        // flag set to false.
                        wand.receiveVis(stack, primal, 4, false);
                    }
                }
            }
        });

        AuraEffectRegistry.builtin("cognitio", new AuraEffect() {
            @Override
            public int interval() {
                return 40;
            }

            @Override
            public boolean accepts(Entity entity) {
                return entity instanceof ServerPlayer;
            }

            @Override
            public void entity(ServerLevel level, BlockPos origin, Entity entity) {
                ServerPlayer player = (ServerPlayer) entity;

                for (Aspect primal : TCAspects.catalog().primals()) {
                    // Each primal gets its own draw, so in one pulse a player can gain none, one
                    // or several primals, and each success makes a separate knowledge update.
                    if (level.f_46441_.m_188503_(40) == 0) {
                        // The update is keyed by the player's UUID and receives the level random;
                        // inside, the primal is discovered and its pool raised by 1, and the
                        // random call with argument 20 returning 0 also adds one point of
                        // temporary warp.
                        KnowledgeSavedData.get(level.m_7654_()).update(player.m_20148_(), level.f_46441_::m_188503_, state -> {
                            state.discover(primal);
                            state.changePool(primal, (short) 1);

                            if (level.f_46441_.m_188503_(20) == 0) {
                                state.changeWarp(PlayerKnowledge.WarpKind.TEMPORARY, 1);
                            }

                            // The callback's result is unused here, so null is returned.
                            return null;
                        });
                    }
                }
            }
        });

        AuraEffectRegistry.builtin("fabrico", new AuraEffect() {
            @Override
            public boolean accepts(Entity entity) {
                return entity instanceof GolemEntity;
            }

            @Override
            public void entity(ServerLevel level, BlockPos origin, Entity entity) {
                // Golems get a 7200-tick cap refilled 10 ticks at a time.
                extend((LivingEntity) entity, GadEffects.GOLEM.get(), 7200, 10, 0, false);
            }

            @Override
            public int blockCount(RandomSource random) {
                // The 50 block picks only happen when the automagy mod is loaded; otherwise the
                // block work is skipped entirely.
                return ModList.get().isLoaded("automagy") ? 50 : 0;
            }

            @Override
            public void block(ServerLevel level, BlockPos origin, BlockPos at) {
                AuraCompat.coolWorkbench(level, at);
            }
        });

        // herba runs every tick on 180 blocks; arbor below runs every third tick on 120 blocks.
        AuraEffectRegistry.builtin("herba", new Growth(1, 180));
        AuraEffectRegistry.builtin("arbor", new Growth(3, 120));

        AuraEffectRegistry.builtin("ignis", new AuraEffect() {
            @Override
            public boolean accepts(Entity entity) {
                return entity instanceof LivingEntity;
            }

            @Override
            public void entity(ServerLevel level, BlockPos origin, Entity entity) {
                // Only entities for which m_5825_ is false are passed to m_20254_ with 10.
                if (!entity.m_5825_()) {
                    entity.m_20254_(10);
                }
            }
        });

        AuraEffectRegistry.builtin("alienis", new AuraEffect() {
            @Override
            public int interval() {
                return 20;
            }

            @Override
            public boolean accepts(Entity entity) {
                // Admits a monster only if ChampionMobs.id reports no champion yet (a negative
                // id), its f_22276_ attribute is at least 10 and its type is allowed by
                // championAllowed.
                return entity instanceof Monster monster && ChampionMobs.id(monster) < 0 && monster.m_21133_(Attributes.f_22276_) >= 10.0 && championAllowed(monster);
            }

            @Override
            public void entity(ServerLevel level, BlockPos origin, Entity entity) {
                // Three out of four visits return early, so on average a stack step happens every
                // 80 ticks.
                if (level.f_46441_.m_188503_(4) != 0) {
                    return;
                }

                Monster monster = (Monster) entity;
                MobEffectInstance effect = monster.m_21124_(GadEffects.ELDRITCH.get());

                // Stack the eldritch effect until it is strong enough to turn the monster into a champion
                if (effect != null && effect.m_19564_() > 4) {
                    ChampionMobs.make(monster, false);
                    monster.m_21195_(GadEffects.ELDRITCH.get());
                } else {
                    monster.m_7292_(new MobEffectInstance(GadEffects.ELDRITCH.get(), 1200, effect == null ? 1 : effect.m_19564_() + 1));
                }
            }
        });

        AuraEffectRegistry.builtin("spiritus", new SpawnAura(60) {
            @Override
            protected Mob create(ServerLevel level) {
                // Chooses one of two entity types with an even random boolean; either create call
                // may return null, which SpawnAura.block then ignores.
                return level.f_46441_.m_188499_() ? EntityType.f_20524_.m_20615_(level) : EntityType.f_20501_.m_20615_(level);
            }

            @Override
            protected boolean prepare(Mob mob) {
                if (mob.m_9236_().m_46791_() == Difficulty.PEACEFUL) {
                    return false;
                }

                // On any difficulty but peaceful the mob is spawned only if soulEquipment manages
                // to fill its slots.
                return soulEquipment(mob);
            }
        });

        AuraEffectRegistry.builtin("limus", new SpawnAura(40) {
            @Override
            protected Mob create(ServerLevel level) {
                Slime slime = EntityType.f_20526_.m_20615_(level);

                if (slime != null) {
                    // The size is set before the slime is positioned, and m_7839_ gets the second
                    // argument true.
                    slime.m_7839_(1, true);
                }

                return slime;
            }

            @Override
            protected boolean prepare(Mob mob) {
                return mob.m_9236_().m_46791_() != Difficulty.PEACEFUL;
            }
        });

        AuraEffectRegistry.builtin("bestia", new SpawnAura(60) {
            @Override
            protected Mob create(ServerLevel level) {
                // The four types are equally likely because the index is drawn over the list size.
                List<EntityType<? extends Animal>> types = List.of(EntityType.f_20520_, EntityType.f_20557_, EntityType.f_20555_, EntityType.f_20510_);

                return types.get(level.f_46441_.m_188503_(types.size())).m_20615_(level);
            }
        });
    }

    /**
     * Lengthens an effect by duration ticks while never letting the total pass cap; an absent
     * effect counts as 0 remaining. With cap 7200, duration 6 and 7195 ticks left, 5 < 6 so
     * nothing happens, while with 100 left the effect is reapplied at 106 ticks. The reapplied
     * instance uses the given amplifier and ambient flag and is always visible.
     */
    public static void extend(LivingEntity entity, MobEffect effect, int cap, int duration, int amplifier, boolean ambient) {
        MobEffectInstance active = entity.m_21124_(effect);
        int current = active == null ? 0 : active.m_19557_();

        if (cap - current >= duration) {
            entity.m_7292_(new MobEffectInstance(effect, current + duration, amplifier, ambient, true));
        }
    }

    // ---------------------------------------------------------------------
    // Reusable effect bodies.
    // ---------------------------------------------------------------------

    protected static void potion(String aspect, MobEffect effect, int interval, int duration, int minutes, int amplifier) {
        // Converts minutes to ticks at 1200 per minute before building the aura.
        AuraEffectRegistry.builtin(aspect, new PotionAura(effect, interval, duration, minutes * 1200, amplifier));
    }

    /** Keep a short-lived effect topped up. */
    public static class PotionAura extends AuraEffect {
        /**
         * Applied to every living entity in range; added and cap are both in ticks.
         */
        public final MobEffect potion;

        public final int interval;
        public final int added;
        public final int cap;
        public final int amplifier;

        public PotionAura(MobEffect potion, int interval, int added, int cap, int amplifier) {
            this.potion = potion;
            this.interval = interval;
            this.added = added;
            this.cap = cap;
            this.amplifier = amplifier;
        }

        @Override
        public int interval() {
            return this.interval;
        }

        @Override
        public boolean accepts(Entity entity) {
            return entity instanceof LivingEntity;
        }

        @Override
        public void entity(ServerLevel level, BlockPos origin, Entity entity) {
            // The cast relies on accepts having admitted only LivingEntity.
            extend((LivingEntity) entity, this.potion, this.cap, this.added, this.amplifier, true);
        }
    }

    /**
     * Move a mob to a free spot at or next to the given position; when vary is
     * set, the blocks above, below and beside it are tried as well.
     */
    public static boolean position(Mob mob, BlockPos at, boolean vary) {
        // Gives up when the position fails m_46805_ or its y is within one block of either level
        // bound from m_141937_ or m_151558_. If the block is not free (per m_46859_) and vary is
        // set, the block above and then the one below are tried. A free block with a free block
        // above puts the mob one higher, else a free block below puts it one lower. Otherwise,
        // with vary, the four horizontal neighbours are tried. Recursive calls pass false, so the
        // search goes only one step from the start. Example: free (10,64,10) with free (10,65,10)
        // places the mob at (10,65,10), uncentred until land.
        Level world = mob.m_9236_();

        if (!world.m_46805_(at) || at.m_123342_() < world.m_141937_() + 1 || at.m_123342_() >= world.m_151558_() - 1) {
            return false;
        }

        if (!world.m_46859_(at)) {
            return vary && (position(mob, at.m_7494_(), false) || position(mob, at.m_7495_(), false));
        } else if (world.m_46859_(at.m_7494_())) {
            mob.m_6034_(at.m_123341_(), at.m_123342_() + 1, at.m_123343_());
            return true;
        } else if (world.m_46859_(at.m_7495_())) {
            mob.m_6034_(at.m_123341_(), at.m_123342_() - 1, at.m_123343_());
            return true;
        }

        return vary && (position(mob, at.m_122029_(), false) || position(mob, at.m_122019_(), false) || position(mob, at.m_122024_(), false) || position(mob, at.m_122012_(), false));
    }

    /** Drop a mob until it rests on a face. */
    public static void land(Mob mob) {
        BlockPos pos = mob.m_20183_();

        // Walks down from the mob's current block while it is free and above the level floor, so
        // the loop ends on the first solid block or at the floor.
        while (pos.m_123342_() > mob.m_9236_().m_141937_() && mob.m_9236_().m_46859_(pos)) {
            pos = pos.m_7495_();
        }

        // Steps back up one so the mob stands on the solid block, centred on x and z; a mob at y
        // 70 with the first solid block at 63 ends up at y 64.
        pos = pos.m_7494_();
        mob.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
    }

    protected static boolean championAllowed(Monster mob) {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());

        // An unregistered type is never allowed.
        if (id == null) {
            return false;
        } else if (id.m_135827_().equals("minecraft")) {
            // For the minecraft namespace only this list decides; the boss and cultist checks
            // below are not reached.
            return Set.of("zombie", "zombified_piglin", "spider", "cave_spider", "blaze", "enderman", "skeleton", "wither_skeleton", "witch").contains(id.m_135815_());
        }

        // Other namespaces pass as boss or cultist instances, or as one of the listed thaumcraft
        // ids.
        return mob instanceof ThaumcraftBossEntity || mob instanceof CultistEntity || (id.m_135827_().equals("thaumcraft") && Set.of("eldritch_crab", "brainy_zombie", "giant_brainy_zombie", "taint_spider", "taintacle", "taintacle_small", "taintacle_giant", "watcher", "wisp", "pech", "inhabited_zombie").contains(id.m_135815_()));
    }

    protected static boolean soulEquipment(Mob mob) {
        // Rows line up with slots by index: row 0 holds main-hand choices, rows 1 to 3 go to feet,
        // legs and chest, and row 4 goes to the head.
        Item[][] equipment = {{Items.f_42411_, Items.f_42420_, Items.f_42425_, Items.f_42383_, Items.f_42428_, Items.f_42386_}, {Items.f_42463_, Items.f_42467_, Items.f_42471_}, {Items.f_42462_, Items.f_42466_, Items.f_42470_}, {Items.f_42408_, Items.f_42465_, Items.f_42469_}, {Items.f_42047_, Items.f_42055_}};
        EquipmentSlot[] slots = {EquipmentSlot.MAINHAND, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};

        // Clears every equipment slot first, so only gear picked below is left.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            mob.m_8061_(slot, ItemStack.f_41583_);
        }

        // Two pieces are needed, or three when the random call with argument 3 returns 0.
        int remaining = 2 + (mob.m_217043_().m_188503_(3) == 0 ? 1 : 0);

        for (int attempts = 40; remaining > 0 && attempts-- > 0; ) {
            // The main hand is always filled first, then the head, and only then a random one of
            // feet, legs or chest; with two pieces needed the result is main hand plus head.
            int index = mob.m_21205_().m_41619_() ? 0 : (mob.m_6844_(EquipmentSlot.HEAD).m_41619_() ? 4 : mob.m_217043_().m_188503_(3) + 1);

            // An already filled slot uses up an attempt without placing anything; only the random
            // choice among slots 1 to 3 can land on one.
            if (!mob.m_6844_(slots[index]).m_41619_()) {
                continue;
            }

            Item[] choices = equipment[index];
            Item item = choices[mob.m_217043_().m_188503_(choices.length)];

            // The first main-hand choice is kept for skeletons only; for other mobs that draw is
            // discarded and costs an attempt.
            if (item == Items.f_42411_ && !(mob instanceof Skeleton)) {
                continue;
            }

            mob.m_8061_(slots[index], new ItemStack(item));
            // Each placed piece gets 0.0F passed to m_21409_ for its slot.
            mob.m_21409_(slots[index], 0.0F);
            remaining--;
        }

        // After 40 attempts without enough pieces the mob is rejected, and SpawnAura then drops it
        // without adding it to the level.
        if (remaining > 0) {
            return false;
        }

        // A success also applies f_19609_ at amplifier 1 for a fixed 630720000 ticks, ambient and
        // visible.
        mob.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 630720000, 1, true, true));
        return true;
    }

    /** Occasionally spawns a mob at the chosen block unless enough mobs are already nearby. */
    public static class SpawnAura extends AuraEffect {
        /**
         * A pulse yields a target block when the random call with this value as argument returns
         * 0, so 60 gives one spawn attempt in 60 pulses.
         */
        protected final int chance;

        public SpawnAura(int chance) {
            this.chance = chance;
        }

        @Override
        public boolean affectsEntities() {
            return false;
        }

        @Override
        public int interval() {
            return 4;
        }

        @Override
        public int blockCount(RandomSource random) {
            return random.m_188503_(this.chance) == 0 ? 1 : 0;
        }

        protected Mob create(ServerLevel level) {
            // Yields no mob, so a SpawnAura that does not override create never spawns anything.
            return null;
        }

        protected boolean prepare(Mob mob) {
            return true;
        }

        @Override
        public void block(ServerLevel level, BlockPos origin, BlockPos chosen) {
            // Counts every Mob in a box around the chosen block grown by 16, 8 and 16; 8 or more
            // cancels the spawn before a mob is even created.
            if (level.m_45976_(Mob.class, new AABB(chosen).m_82377_(16.0, 8.0, 16.0)).size() >= 8) {
                return;
            }

            Mob mob = create(level);

            // prepare runs only after a successful position, so equipment and difficulty checks
            // see a placed mob; any failure discards it unspawned.
            if (mob == null || !position(mob, chosen, true) || !prepare(mob)) {
                return;
            }

            land(mob);
            level.m_7967_(mob);
        }
    }

    /** Hastens growth of randomly ticking blocks and crops. */
    public static class Growth extends AuraEffect {
        /**
         * delay is the pulse interval in ticks and count the number of blocks picked per pulse.
         */
        protected final int delay;
        protected final int count;

        public Growth(int delay, int count) {
            this.delay = delay;
            this.count = count;
        }

        @Override
        public boolean affectsEntities() {
            return false;
        }

        @Override
        public int interval() {
            return this.delay;
        }

        @Override
        public int blockCount(RandomSource random) {
            return this.count;
        }

        @Override
        public void block(ServerLevel level, BlockPos origin, BlockPos chosen) {
            BlockState state = level.m_8055_(chosen);

            // Only states passing m_60823_ are queued, with a delay from 2 to 9 drawn per block.
            if (state.m_60823_()) {
                AuraGrowthQueue.schedule(level, chosen, level.f_46441_.m_188503_(8) + 2);
            }

            // Called for every chosen block whether or not it was queued above.
            AuraCompat.growCrop(level, chosen);
        }
    }
}

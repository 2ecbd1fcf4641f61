/*
 * Runs a player's familiar attacks on a per-player countdown; tick keeps one controller per player
 * in a weak map and calls update on it. update waits out the cooldown, checks with a dry run that
 * the augments' vis cost can be paid from worn amulets or carried wands, then calls attack. attack
 * picks nearby living enemies, damages them, and applies extra effects from the first element
 * augment. The vis itself is taken after a hit only on a random one-in-three draw.
 */
package solvedor.familiar;

import solvedor.item.EtherealFamiliarItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.TCEffects;
import tc4revival.content.WandInventory;

public class FamiliarController {
    /**
     * Weak keys let an unreferenced player drop out on their own; remove clears a player's state
     * immediately.
     */
    private static final Map<Player, FamiliarController> CONTROLLERS = new WeakHashMap<>();

    public static void remove(Player player) {
        CONTROLLERS.remove(player);
    }

    public static void tick(Player player, ItemStack familiar) {
        CONTROLLERS.computeIfAbsent(player, p -> new FamiliarController()).update(player, familiar);
    }

    /**
     * Ticks left before the next attack attempt; each update lowers it by one while it is positive
     * and does nothing else.
     */
    public int cooldown;

    public void update(Player player, ItemStack familiar) {
        if (this.cooldown > 0) {
            this.cooldown--;
            return;
        }
        Map<String, Integer> augments = EtherealFamiliarItem.augments(familiar);
        // With no augments the attack costs nothing, and the 32-tick wait applies whether or not
        // anything was hit.
        if (augments.isEmpty()) {
            attack(player, augments);
            this.cooldown = 32;
            return;
        }
        // Passing commit false makes this a dry run, so a player who cannot pay skips the attack
        // and tries again next tick; the checked ability flag exempts the player from the cost.
        if (!player.m_150110_().f_35937_ && !consumeVis(player, FamiliarAugment.costs(augments), false))
            return;
        // A miss leaves the cooldown at zero, so the search repeats on the next tick.
        if (attack(player, augments)) {
            this.cooldown = FamiliarAugment.delay(augments);
            // Payment is actually taken only when the random draw from three values is zero, and
            // only after the dry run above succeeded.
            if (!player.m_150110_().f_35937_ && player.m_217043_().m_188503_(3) == 0)
                consumeVis(player, FamiliarAugment.costs(augments), true);
        }
    }

    /**
     * Tag names are turned into aspects, then worn amulets are tried before wands in the main
     * inventory, scanned from the last slot back; the first source that accepts the whole cost
     * wins. An empty cost map returns false, which update treats as unaffordable.
     */
    public static boolean consumeVis(Player player, Map<String, Integer> raw, boolean commit) {
        if (raw.isEmpty())
            return false;
        LinkedHashMap<Aspect, Integer> costs = new LinkedHashMap<>();
        raw.forEach((tag, n) -> costs.put(TCAspects.catalog().require(tag), n));
        for (ItemStack baubleStack : WandInventory.wornBaubles(player)) {
            if (baubleStack.m_41720_() instanceof WandInventory.VisAmulet amulet
                    && amulet.consumeVis(baubleStack, player, costs, commit))
                return true;
        }
        NonNullList<ItemStack> inventory = player.m_150109_().f_35974_;
        for (int i = inventory.size() - 1; i >= 0; i--) {
            ItemStack stack = inventory.get(i);
            if (stack.m_41720_() instanceof CastingWandItem wand
                    && wand.consumeForPlayer(stack, player, costs, false, true, commit))
                return true;
        }
        return false;
    }

    public static boolean attack(Player player, Map<String, Integer> augments) {
        FamiliarAugment element = null;
        // Only the first element augment in the map's iteration order sets the behavior; other
        // augments still count through damage, range and hit.
        for (String id : augments.keySet()) {
            FamiliarAugment candidate = FamiliarAugment.REGISTRY.get(id);
            if (candidate != null && candidate.element) {
                element = candidate;
                break;
            }
        }
        String behavior = element == null ? "" : element.behavior;
        int n = element == null ? 0 : augments.get(element.id);
        double damage = FamiliarAugment.damage(augments);
        double range = FamiliarAugment.range(augments);
        // Type 6 and a single target are the defaults when no known behavior applies; the type is
        // passed to FamiliarNetwork.bolt.
        int type = 6;
        int targets = 1;
        // Example: shock with n = 2 adds 1.6 damage, while weakness with n = 3 removes 0.9 damage
        // but can strike up to 3 targets.
        if (behavior.equals("shock")) {
            damage += n * 0.8;
            type = 1;
        } else if (behavior.equals("fire")) {
            damage += n * 0.5;
            type = 4;
        } else if (behavior.equals("poison")) {
            range += n * 0.6;
            type = 3;
        } else if (behavior.equals("weakness")) {
            damage -= n * 0.3;
            type = 5;
            if (n == 3)
                targets = 3;
        }
        Vec3 p = player.m_20182_();
        // The search box is a one-block cube centered on the player's position, grown by range on
        // every side; only living enemies that are not players qualify.
        List<LivingEntity> candidates = new ArrayList<>(player.m_9236_().m_6443_(LivingEntity.class,
                new AABB(p.f_82479_ - .5, p.f_82480_ - .5, p.f_82481_ - .5, p.f_82479_ + .5, p.f_82480_ + .5,
                        p.f_82481_ + .5).m_82400_(range),
                entity -> entity.m_6084_() && entity instanceof Enemy && !(entity instanceof Player)));
        if (candidates.isEmpty())
            return false;
        List<LivingEntity> chosen = new ArrayList<>();
        // When there are more candidates than targets, each pick is removed from the list, so no
        // entity is chosen twice.
        if (candidates.size() <= targets)
            chosen.addAll(candidates);
        else
            for (int i = 0; i < targets; i++)
                chosen.add(candidates.remove(player.m_217043_().m_188503_(candidates.size())));
        for (LivingEntity target : chosen) {
            target.m_6469_(player.m_269291_().m_269425_(), (float) damage);
            player.m_9236_().m_6263_(null, target.m_20185_() + .5, target.m_20186_() + .5, target.m_20189_() + .5,
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thaumcraft", "zap")),
                    SoundSource.PLAYERS, .8F, 1);
            FamiliarNetwork.bolt(player, target.m_20182_(), type);
            FamiliarAugment.hit(player, target, augments);
            // On a random boolean, a shock pushes the target away from the player by 0.4 per
            // augment level, with the vertical part made positive so it never pushes downward.
            if (behavior.equals("shock") && player.m_217043_().m_188499_()) {
                Vec3 motion = target.m_20182_().m_82546_(player.m_20182_()).m_82541_()
                        .m_82490_(0.4 * n);
                target.m_20256_(
                        target.m_20184_().m_82520_(motion.f_82479_, Math.abs(motion.f_82480_), motion.f_82481_));
                target.f_19864_ = true;
            }
            if (behavior.equals("fire")) {
                // The burn value doubles per level: n = 1 gives 28 and n = 3 gives 112; capping
                // the shift at 24 keeps the product within int range.
                target.m_20254_(14 * (1 << Math.min(n, 24)));
                if (n == 3)
                    target.m_7292_(new MobEffectInstance(TCEffects.SUN_SCORNED.get(), 1200, 2));
            }
            if (behavior.equals("poison")) {
                // The first effect is level 0 for n = 1 and level 1 above that; n = 3 adds a
                // second, longer effect at level 3.
                target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600, n > 1 ? 1 : 0));
                if (n == 3)
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 2400, 3));
            }
            if (behavior.equals("weakness")) {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 600, n == 3 ? 1 : 0));
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, n == 3 ? 1 : 0));
            }
        }
        return true;
    }
}

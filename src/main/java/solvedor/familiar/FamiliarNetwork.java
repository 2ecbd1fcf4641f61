package solvedor.familiar;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Familiar bolts sent to players within 64 blocks of the target. */
public final class FamiliarNetwork {
    public static void register() {
    }

    public static void bolt(Player player, Vec3 target, int type) {
        Level level = player.m_9236_();
        for (Player near : level.m_6907_())
            if (near.m_20182_().m_82557_(target) < 4096) level.sent.add(new Level.Sent("gadomancy:familiar_bolt", near, player, target, type));
    }

    private FamiliarNetwork() {
    }
}

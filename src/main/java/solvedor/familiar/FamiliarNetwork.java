package solvedor.familiar;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public final class FamiliarNetwork {
    public static void register() {
    }

    public static void bolt(Player player, Vec3 target, int type) {
    }

    private FamiliarNetwork() {
    }
}

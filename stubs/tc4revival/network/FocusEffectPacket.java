// Stand-in for tc4revival.
package tc4revival.network;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
public final class FocusEffectPacket {
    public static void blockSparkle(ServerLevel level, BlockPos pos, int color, int count) {
        level.sent.add(new Level.Sent("thaumcraft:block_sparkle", pos, color, count));
    }
}

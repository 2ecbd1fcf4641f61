// Stand-in for tc4revival.
package tc4revival.network;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
public final class EssentiaSourcePacket {
    public static void send(ServerLevel level, BlockPos target, BlockPos source, int color) {
        level.sent.add(new Level.Sent("thaumcraft:essentia_source", target, source, color));
    }
}

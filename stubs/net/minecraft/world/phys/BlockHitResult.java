// Stand-in for Minecraft.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class BlockHitResult {
    public final Direction face;
    public final BlockPos pos;
    /**
     * Location and inside are dropped here, though Minecraft keeps both.
     */
    public BlockHitResult(Vec3 location, Direction face, BlockPos pos, boolean inside) { this.face = face; this.pos = pos; }
}

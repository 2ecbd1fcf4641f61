// Stand-in for Minecraft.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class UseOnContext {
    private final Player player;
    private final ItemStack stack;
    private final BlockHitResult hit;
    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this.player = player; stack = player.m_21120_(hand); this.hit = hit; }
    public Level m_43725_() { return player.m_9236_(); }
    public BlockPos m_8083_() { return hit.pos; }
    public Direction m_43719_() { return hit.face; }
    public ItemStack m_43722_() { return stack; }
}

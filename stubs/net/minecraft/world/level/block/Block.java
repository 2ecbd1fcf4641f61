// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.*;

public class Block extends BlockBehaviour implements ItemLike {
    private BlockState defaultState;
    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        m_7926_(builder);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        builder.properties.forEach(p -> values.put(p, p.values.get(0)));
        defaultState = new BlockState(this, values);
    }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    public final BlockState m_49966_() { return defaultState; }
    @Override public Item m_5456_() { return Item.m_41439_(this); }
    public Item asItem() { return m_5456_(); }
    public boolean m_6724_(BlockState state) { return properties.randomTicks; }
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    public FluidState m_5888_(BlockState state) { return FluidState.EMPTY; }
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState next, boolean moving) {}
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    /**
     * Unlike Minecraft, which also skips the drop when the block-drop game rule is off and gives
     * the item a pickup delay, this spawns it whenever the level is a server one and the stack
     * isn't empty.
     */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (level.f_46443_ || stack.m_41619_()) return;
        ItemEntity item = new ItemEntity(level, pos.x + 0.5 + level.f_46441_.nextDouble(-0.25, 0.25), pos.y + 0.25 + level.f_46441_.nextDouble(-0.25, 0.25), pos.z + 0.5 + level.f_46441_.nextDouble(-0.25, 0.25), stack);
        level.m_7967_(item);
    }
    @Override public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}

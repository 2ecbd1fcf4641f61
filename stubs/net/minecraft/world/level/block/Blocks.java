// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.*;

public class Blocks {
    public static final Block f_50016_ = reg("air", new Block(Properties.m_284310_().m_60910_()));
    public static final Block f_50069_ = reg("stone", new Block(Properties.m_284310_()));
    public static final Block f_50493_ = reg("dirt", new Block(Properties.m_284310_()));
    public static final Block f_50440_ = reg("grass_block", new Block(Properties.m_284310_().m_60977_()));
    public static final Block f_49999_ = reg("oak_log", new Block(Properties.m_284310_()));
    public static final Block f_50078_ = reg("bookshelf", new Block(Properties.m_284310_()));
    public static final Block f_50126_ = reg("ice", new Block(Properties.m_284310_().m_60977_()));
    /**
     * Water here is a plain Block that always reports a source, unlike Minecraft's liquid block,
     * whose level property decides this.
     */
    public static final Block f_49990_ = reg("water", new Block(Properties.m_284310_().m_60910_()) {
        @Override public FluidState m_5888_(BlockState state) { return FluidState.SOURCE; }
    });
    public static final Block f_50092_ = reg("wheat", new CropBlock(Properties.m_284310_().m_60910_().m_60977_()));
    private static Block reg(String id, Block block) { ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block); return block; }
}

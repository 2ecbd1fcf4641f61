// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;
import tc4revival.*;
public final class TCBlocks {
    public static final RegistryObject<EssentiaJarBlock> JAR = TC4Revival.BLOCKS.register("essentia_jar", EssentiaJarBlock::new);
    public static final RegistryObject<EssentiaJarBlock> VOID_JAR = TC4Revival.BLOCKS.register("void_jar", EssentiaJarBlock::new);
    public static final RegistryObject<AuraNodeBlock> AURA_NODE = TC4Revival.BLOCKS.register("aura_node", AuraNodeBlock::new);
    public static final RegistryObject<Block> TAINT_FIBRE = TC4Revival.BLOCKS.register("taint_fibre", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final RegistryObject<BlockEntityType<EssentiaJarBlock.JarEntity>> JAR_BE = TC4Revival.BLOCK_ENTITIES.register("essentia_jar",
            () -> BlockEntityType.Builder.m_155273_(EssentiaJarBlock.JarEntity::new, JAR.get(), VOID_JAR.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<AuraNodeBlockEntity>> NODE_BE = TC4Revival.BLOCK_ENTITIES.register("aura_node",
            () -> BlockEntityType.Builder.m_155273_(AuraNodeBlockEntity::new, AURA_NODE.get()).m_58966_(null));
}

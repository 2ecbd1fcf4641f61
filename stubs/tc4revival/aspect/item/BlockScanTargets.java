// Stand-in for tc4revival.
package tc4revival.aspect.item;
import java.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;
import tc4revival.aspect.*;
public record BlockScanTargets(String block, String spec) {
    private static final Map<String, String> TABLE = Map.of("minecraft:water", "aqua 4", "minecraft:lava", "ignis 4 terra 2",
            "minecraft:fire", "ignis 4", "thaumcraft:taint_fibre", "vitium 2 herba 1");
    public static Optional<BlockScanTargets> target(BlockState state) {
        String id = String.valueOf(ForgeRegistries.BLOCKS.getKey(state.m_60734_()));
        return Optional.ofNullable(TABLE.get(id)).map(spec -> new BlockScanTargets(id, spec));
    }
    public AspectAmounts aspects() { return ItemStackAspects.parse(spec); }
}

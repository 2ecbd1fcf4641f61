// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;
import tc4revival.*;
public final class TCEldritch {
    public static final RegistryObject<Block> STONE = TC4Revival.BLOCKS.register("eldritch_stone", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> PEDESTAL_STONE = TC4Revival.BLOCKS.register("eldritch_pedestal_stone", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Item> STONE_ITEM = TC4Revival.ITEMS.register("eldritch_stone", () -> new BlockItem(STONE.get(), new Item.Properties()));
    public static final RegistryObject<Item> PEDESTAL_STONE_ITEM = TC4Revival.ITEMS.register("eldritch_pedestal_stone", () -> new BlockItem(PEDESTAL_STONE.get(), new Item.Properties()));
    public static final RegistryObject<Item> ELDRITCH_EYE = TC4Revival.ITEMS.register("eldritch_eye", () -> new Item(new Item.Properties().m_41487_(16)));
}

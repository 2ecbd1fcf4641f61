// Stand-in for tc4revival.
package tc4revival;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import tc4revival.compat.kubejs.*;
import tc4revival.config.*;
import tc4revival.content.*;
import thaumcraft.api.data.*;
@Mod("thaumcraft")
public class TC4Revival {
    public static final String ID = "thaumcraft";
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, ID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ID);
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, ID);
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, ID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ID);
    public static final RegistryObject<SoundEvent> ZAP = SOUNDS.register("zap", () -> SoundEvent.m_262824_(new ResourceLocation(ID, "zap")));
    public TC4Revival() {
        List.of(TCItems.ESSENTIA_JAR, TCBlocks.JAR, TCEldritch.STONE, TCEffects.FLUX_TAINT, TCAttributes.VIS_COST, TCEntities.BRAINY_ZOMBIE);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (var register : List.of(ITEMS, BLOCKS, BLOCK_ENTITIES, ENTITIES, EFFECTS, ATTRIBUTES, SOUNDS)) register.register(bus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, TCConfig.SPEC);
        bus.addListener((EntityAttributeCreationEvent event) -> event.put(TCEntities.BRAINY_ZOMBIE.get(),
                Mob.m_21552_().m_22268_(Attributes.f_22276_, 25).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 4).m_22265_()));
        MinecraftForge.EVENT_BUS.addListener((AddReloadListenerEvent event) -> PackDataTable.reloadAll(ThaumcraftKubeJSPlugin::runServerData));
    }
}

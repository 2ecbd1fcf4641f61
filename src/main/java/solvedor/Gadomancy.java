/*
 * Declares the mod's registry entries as static fields on deferred registers and wires up its
 * startup in the constructor. The entries are items, blocks, block entity types, menus, entity
 * types, recipe serializers, an enchantment and one creative tab. Field initializers and the two
 * static blocks run in textual order when the class is initialized, so each register must be
 * declared above the first field that registers into it. The suppliers passed to register run
 * later, when Forge fires the registry events, so they can safely call get() on entries registered
 * into other registers. The constructor runs once, from the mod loader. It loads some tables,
 * registers configs and attaches every register to the mod event bus. It also queues setup work
 * and adds research enablements and prerequisites whose conditions read config values only when
 * they are queried.
 */
package solvedor;

import solvedor.aura.AuraCoreEntity;
import solvedor.aura.AuraCoreInfusion;
import solvedor.aura.AuraDefinitions;
import solvedor.aura.AuraEffectsConfig;
import solvedor.aura.AuraPylonBlock;
import solvedor.aura.AuraPylonEntity;
import solvedor.aura.GadEffects;
import solvedor.aura.HeldEssenceEntity;
import solvedor.aura.StandardAuraEffects;
import solvedor.automation.ArcaneDropperBlock;
import solvedor.automation.ArcaneDropperBlockEntity;
import solvedor.automation.BlockProtector;
import solvedor.automation.BlockProtectorEntity;
import solvedor.automation.PackagerBlock;
import solvedor.automation.PackagerBlockEntity;
import solvedor.automation.PackagerMenu;
import solvedor.automation.PackagerRecipe;
import solvedor.automation.RemoteJarBlock;
import solvedor.automation.RemoteJarEntity;
import solvedor.automation.RemoteJarRecipe;
import solvedor.automation.StickyJarBlock;
import solvedor.automation.StickyJarBlockEntity;
import solvedor.automation.StickyJarRecipe;
import solvedor.claw.InfusionClawBlock;
import solvedor.claw.InfusionClawEntity;
import solvedor.claw.InfusionClawMenu;
import solvedor.compressor.AncientPedestalBlock;
import solvedor.compressor.AncientPedestalEntity;
import solvedor.compressor.DarknessElementEntity;
import solvedor.compressor.EssentiaCompressorBlock;
import solvedor.compressor.EssentiaCompressorEntity;
import solvedor.disguise.DisguiseInfusion;
import solvedor.disguise.DisguiseIngredient;
import solvedor.disguise.DisguiseNetwork;
import solvedor.enchantment.RevealerEnchantment;
import solvedor.familiar.FamiliarAugment;
import solvedor.familiar.FamiliarNetwork;
import solvedor.familiar.FamiliarRecipes;
import solvedor.golem.GadGolems;
import solvedor.golem.GolemShieldInfusion;
import solvedor.golem.SilverwoodGolemEntity;
import solvedor.item.AdditionalGolemCoreItem;
import solvedor.item.ArcanePackageItem;
import solvedor.item.AuraCoreItem;
import solvedor.item.AuraPylonItem;
import solvedor.item.CompressorBlockItem;
import solvedor.item.CreativeNodeItem;
import solvedor.item.DarknessElementItem;
import solvedor.item.DropperBlockItem;
import solvedor.item.EtherealFamiliarItem;
import solvedor.item.ExtendedNodeJarItem;
import solvedor.item.InfusionClawItem;
import solvedor.item.KnowledgeBookItem;
import solvedor.item.ManipulationFocusItem;
import solvedor.item.PackagerBlockItem;
import solvedor.item.ProtectorBlockItem;
import solvedor.item.RemoteJarItem;
import solvedor.item.SilverwoodGolemItem;
import solvedor.knowledge.HeldResearchEntity;
import solvedor.knowledge.KnowledgeBookBlock;
import solvedor.knowledge.KnowledgeBookEntity;
import solvedor.maze.AdditionalPortalBlock;
import solvedor.maze.AdditionalPortalEntity;
import solvedor.maze.MazeSessions;
import solvedor.node.ExtendedNodeBlock;
import solvedor.node.ExtendedNodeEntity;
import solvedor.node.ExtendedNodeJarBlock;
import solvedor.node.ExtendedNodeJarEntity;
import solvedor.node.GadConfigCondition;
import solvedor.node.ManipulationFocusBlock;
import solvedor.node.ManipulatorPillarBlock;
import solvedor.node.NodeCaptureIntegration;
import solvedor.node.NodeManipulatorBlock;
import solvedor.node.NodeManipulatorEntity;
import solvedor.node.NodeVisualNetwork;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import tc4revival.config.TCConfig;
import tc4revival.content.EssentiaJarItem;
import tc4revival.content.GolemEntity;
import tc4revival.content.RevealingGear;
import tc4revival.content.TCItems;

import thaumcraft.api.research.ResearchCategories;
import thaumcraft.api.research.ResearchPrerequisites;

/**
 * The annotation value must equal the id every register below is created with, because the loader
 * builds this class for that id and the registers file their entries under the same namespace.
 */
@Mod(Gadomancy.MOD_ID)
public class Gadomancy {

    /**
     * Used as the namespace of every register and repeated literally in the entity builder ids and
     * research keys below, so changing it means changing those strings too.
     */
    public static final String MOD_ID = "gadomancy";

    /**
     * Declared before any item field because static initializers run top to bottom, and an item
     * registered above this line would meet a null register.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    // Icon item for the creative tab.
    public static final RegistryObject<Item> CATEGORY_ICON = ITEMS.register("category_icon",
            () -> new Item(new Item.Properties()));

    /**
     * Has no matching block here; the creative tab fills in its entries through
     * CreativeNodeItem.variants, which expands this one item into several stacks.
     */
    public static final RegistryObject<Item> CREATIVE_NODE = ITEMS.register("creative_node", CreativeNodeItem::new);
    /**
     * Like the creative node, it reaches the tab through a helper, EtherealFamiliarItem.creative,
     * which returns the stacks to show.
     */
    public static final RegistryObject<Item> ETHEREAL_FAMILIAR = ITEMS.register("ethereal_familiar", EtherealFamiliarItem::new);

    /**
     * Must stay above the first entity registration, the silverwood golem, for the same
     * initialization-order reason as ITEMS.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);

    /**
     * Must stay above the first serializer registration; recipe JSON selects these serializers
     * through the names registered into it, prefixed with the mod id.
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MOD_ID);

    /**
     * Recipe files that use this serializer name it as gadomancy:armor_disguise.
     */
    public static final RegistryObject<RecipeSerializer<DisguiseInfusion>> DISGUISE_RECIPE =
            RECIPES.register("armor_disguise", DisguiseInfusion.Serializer::new);
    /**
     * Recipe files that use this serializer name it as gadomancy:golem_runic_shield.
     */
    public static final RegistryObject<RecipeSerializer<GolemShieldInfusion>> GOLEM_SHIELD_RECIPE =
            RECIPES.register("golem_runic_shield", GolemShieldInfusion.Serializer::new);

    /**
     * The type is declared as EntityType<GolemEntity>, while the factory builds
     * SilverwoodGolemEntity, so that class must be assignable to GolemEntity. The attribute
     * listener in the constructor keys on this field. The built id string repeats the mod id and
     * path, and this chain passes no m_20717_ call, unlike the small entities below.
     */
    public static final RegistryObject<EntityType<GolemEntity>> SILVERWOOD_ENTITY = ENTITIES.register("silverwood_golem",
            () -> EntityType.Builder.<GolemEntity>m_20704_(SilverwoodGolemEntity::new, MobCategory.MISC)
                    .m_20699_(0.4f, 0.9f)
                    .m_20702_(10)
                    .m_20712_("gadomancy:silverwood_golem"));

    /**
     * Shares the path silverwood_golem with the entity type above, which is allowed because items
     * and entity types live in separate registries.
     */
    public static final RegistryObject<Item> SILVERWOOD_GOLEM = ITEMS.register("silverwood_golem",
            SilverwoodGolemItem::new);

    /**
     * Each extra core item wraps one GadGolems constant; BREAK here and BODYGUARD below, so a new
     * core means a new constant there plus a registration here.
     */
    public static final RegistryObject<Item> BREAK_CORE = ITEMS.register("golem_core_break",
            () -> new AdditionalGolemCoreItem(GadGolems.BREAK));
    public static final RegistryObject<Item> BODYGUARD_CORE = ITEMS.register("golem_core_bodyguard",
            () -> new AdditionalGolemCoreItem(GadGolems.BODYGUARD));

    /**
     * Declared directly above its one registration so the enchantment field never sees a null
     * register.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, MOD_ID);
    /**
     * The same id, gadomancy:revealer, is used again in the constructor as the key of the
     * revealing-gear provider that asks RevealerEnchantment whether an entity has it active.
     */
    public static final RegistryObject<RevealerEnchantment> REVEALER =
            ENCHANTMENTS.register("revealer", RevealerEnchantment::new);

    // One aura core item per aspect, kept in registration order.
    public static final Map<String, RegistryObject<Item>> AURA_CORES = new LinkedHashMap<>();

    static {
        // Seven aspects give seven items, named aura_core_ plus the aspect, for example
        // aura_core_aer. The list order becomes map order, so the creative tab shows blank first
        // and perditio last.
        for (String aspect : List.of("blank", "aer", "ignis", "aqua", "terra", "ordo", "perditio")) {
            // The enhanced-for variable is a fresh effectively final value each pass, so every
            // supplier captures its own aspect rather than the last one.
            AURA_CORES.put(aspect, ITEMS.register("aura_core_" + aspect, () -> new AuraCoreItem(aspect)));
        }
    }

    /**
     * Sized and configured with the same builder values as the held research, held essence and
     * darkness element entities further down; changing one does not change the others.
     */
    public static final RegistryObject<EntityType<AuraCoreEntity>> AURA_ENTITY =
            ENTITIES.register("aura_core",
                    () -> EntityType.Builder.<AuraCoreEntity>m_20704_(AuraCoreEntity::new, MobCategory.MISC)
                            .m_20699_(0.25f, 0.25f)
                            .m_20702_(8)
                            .m_20717_(3)
                            .m_20712_("gadomancy:aura_core"));

    /**
     * Aura core recipes are looked up under gadomancy:aura_core.
     */
    public static final RegistryObject<RecipeSerializer<AuraCoreInfusion>>   AURA_RECIPE    = RECIPES.register("aura_core",  AuraCoreInfusion.Serializer::new);
    /**
     * Packager recipes are looked up under gadomancy:packager.
     */
    public static final RegistryObject<RecipeSerializer<PackagerRecipe>>     PACKAGER_RECIPE = RECIPES.register("packager",   PackagerRecipe.Serializer::new);
    /**
     * Sticky jar recipes are looked up under gadomancy:sticky_jar.
     */
    public static final RegistryObject<RecipeSerializer<StickyJarRecipe>>    STICKY_RECIPE   = RECIPES.register("sticky_jar", StickyJarRecipe.Serializer::new);

    // --- Creative tab --------------------------------------------------------

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * The boolean is the only difference between the two package items; false gives the plain
     * package and true the disguised one.
     */
    public static final RegistryObject<Item> PACKAGE           = ITEMS.register("arcane_package",   () -> new ArcanePackageItem(false));
    public static final RegistryObject<Item> DISGUISED_PACKAGE = ITEMS.register("disguised_package", () -> new ArcanePackageItem(true));

    // --- Block, block entity and menu registers ------------------------------

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    /**
     * Block entity types below call get() on their blocks inside their suppliers; that works
     * because Forge fills the block registry before block entity types are built.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MOD_ID);
    /**
     * The two menus registered here are opened with a buffer that carries a block position, which
     * their client factories read.
     */
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, MOD_ID);

    // --- Knowledge book ------------------------------------------------------

    public static final RegistryObject<KnowledgeBookBlock> KNOWLEDGE_BOOK =
            BLOCKS.register("knowledge_book", KnowledgeBookBlock::new);
    /**
     * The block, its item and its block entity type all use the path knowledge_book; this is valid
     * only because they sit in separate registries.
     */
    public static final RegistryObject<Item> KNOWLEDGE_BOOK_ITEM =
            ITEMS.register("knowledge_book", KnowledgeBookItem::new);
    /**
     * The builder lists KNOWLEDGE_BOOK as the one block this entity type may be attached to;
     * placing the entity on any other block is not covered by this type.
     */
    public static final RegistryObject<BlockEntityType<KnowledgeBookEntity>> KNOWLEDGE_BOOK_BE =
            BLOCK_ENTITIES.register("knowledge_book", () ->
                    BlockEntityType.Builder.m_155273_(KnowledgeBookEntity::new, KNOWLEDGE_BOOK.get()).m_58966_(null));

    /**
     * Registered next to the knowledge book but built like the other small entities, with
     * identical sizing and tracking values.
     */
    public static final RegistryObject<EntityType<HeldResearchEntity>> HELD_RESEARCH =
            ENTITIES.register("held_research",
                    () -> EntityType.Builder.<HeldResearchEntity>m_20704_(HeldResearchEntity::new, MobCategory.MISC)
                            .m_20699_(0.25f, 0.25f)
                            .m_20702_(8)
                            .m_20717_(3)
                            .m_20712_("gadomancy:held_research"));

    // --- Remote jar ----------------------------------------------------------

    public static final RegistryObject<RemoteJarBlock> REMOTE_JAR =
            BLOCKS.register("remote_jar", RemoteJarBlock::new);
    /**
     * The item is a custom class rather than a plain BlockItem, so any placement behaviour lives
     * in RemoteJarItem.
     */
    public static final RegistryObject<Item> REMOTE_JAR_ITEM =
            ITEMS.register("remote_jar", RemoteJarItem::new);
    /**
     * Attached only to REMOTE_JAR; the supplier runs after blocks are registered, so
     * REMOTE_JAR.get() is filled by then.
     */
    public static final RegistryObject<BlockEntityType<RemoteJarEntity>> REMOTE_JAR_BE =
            BLOCK_ENTITIES.register("remote_jar", () ->
                    BlockEntityType.Builder.m_155273_(RemoteJarEntity::new, REMOTE_JAR.get()).m_58966_(null));
    /**
     * Recipes for this jar use the serializer id gadomancy:remote_jar, the same path as the block
     * and item.
     */
    public static final RegistryObject<RecipeSerializer<RemoteJarRecipe>> REMOTE_JAR_RECIPE =
            RECIPES.register("remote_jar", RemoteJarRecipe.Serializer::new);

    // --- Arcane packager, block protector, sticky jar, arcane dropper --------

    public static final RegistryObject<PackagerBlock> PACKAGER =
            BLOCKS.register("arcane_packager", PackagerBlock::new);

    /**
     * Block, item and block entity for the protector are declared as a group; the item and entity
     * suppliers both depend on PROTECTOR already being in the block registry.
     */
    public static final RegistryObject<BlockProtector> PROTECTOR =
            BLOCKS.register("block_protector", BlockProtector::new);
    /**
     * Uses ProtectorBlockItem rather than a plain BlockItem.
     */
    public static final RegistryObject<Item> PROTECTOR_ITEM =
            ITEMS.register("block_protector", ProtectorBlockItem::new);
    /**
     * Valid only on the PROTECTOR block.
     */
    public static final RegistryObject<BlockEntityType<BlockProtectorEntity>> PROTECTOR_BE =
            BLOCK_ENTITIES.register("block_protector", () ->
                    BlockEntityType.Builder.m_155273_(BlockProtectorEntity::new, PROTECTOR.get()).m_58966_(null));

    /**
     * No item is registered for this block in this class; the creative tab instead offers jar
     * stacks from another mod carrying the isStickyJar tag.
     */
    public static final RegistryObject<StickyJarBlock> STICKY =
            BLOCKS.register("sticky_jar", StickyJarBlock::new);
    /**
     * Valid only on the STICKY block.
     */
    public static final RegistryObject<BlockEntityType<StickyJarBlockEntity>> STICKY_BE =
            BLOCK_ENTITIES.register("sticky_jar", () ->
                    BlockEntityType.Builder.m_155273_(StickyJarBlockEntity::new, STICKY.get()).m_58966_(null));

    /**
     * The dropper follows the same block, item, block entity pattern as the protector.
     */
    public static final RegistryObject<ArcaneDropperBlock> DROPPER =
            BLOCKS.register("arcane_dropper", ArcaneDropperBlock::new);
    /**
     * Uses DropperBlockItem rather than a plain BlockItem.
     */
    public static final RegistryObject<Item> DROPPER_ITEM =
            ITEMS.register("arcane_dropper", DropperBlockItem::new);
    /**
     * Valid only on the DROPPER block.
     */
    public static final RegistryObject<BlockEntityType<ArcaneDropperBlockEntity>> DROPPER_BE =
            BLOCK_ENTITIES.register("arcane_dropper", () ->
                    BlockEntityType.Builder.m_155273_(ArcaneDropperBlockEntity::new, DROPPER.get()).m_58966_(null));

    /**
     * Registered well below its block, PACKAGER; that order is harmless because the item supplier
     * only reads PACKAGER when items are registered.
     */
    public static final RegistryObject<Item> PACKAGER_ITEM =
            ITEMS.register("arcane_packager", PackagerBlockItem::new);
    /**
     * Valid only on the PACKAGER block; the packager menu below casts the block entity at the
     * opened position to this class.
     */
    public static final RegistryObject<BlockEntityType<PackagerBlockEntity>> PACKAGER_BE =
            BLOCK_ENTITIES.register("arcane_packager", () ->
                    BlockEntityType.Builder.m_155273_(PackagerBlockEntity::new, PACKAGER.get()).m_58966_(null));

    // The client menu reads the block position from the buffer and looks up the block entity.
    public static final RegistryObject<MenuType<PackagerMenu>> PACKAGER_MENU =
            MENUS.register("arcane_packager", () ->
                    IForgeMenuType.create((windowId, inv, data) ->
                            new PackagerMenu(windowId, inv,
                                    (PackagerBlockEntity) inv.f_35978_.m_9236_().m_7702_(data.m_130135_()))));

    // --- Infusion claw -------------------------------------------------------

    public static final RegistryObject<InfusionClawBlock> CLAW =
            BLOCKS.register("infusion_claw", InfusionClawBlock::new);
    /**
     * Uses InfusionClawItem rather than a plain BlockItem.
     */
    public static final RegistryObject<Item> CLAW_ITEM =
            ITEMS.register("infusion_claw", InfusionClawItem::new);
    /**
     * Valid only on the CLAW block, and the claw menu below expects exactly this class at the
     * opened position.
     */
    public static final RegistryObject<BlockEntityType<InfusionClawEntity>> CLAW_BE =
            BLOCK_ENTITIES.register("infusion_claw", () ->
                    BlockEntityType.Builder.m_155273_(InfusionClawEntity::new, CLAW.get()).m_58966_(null));
    /**
     * Like the packager menu, the client reads a position from the buffer and casts the block
     * entity found there. A null result passes through the cast as null, while a block entity of
     * another class makes the cast throw ClassCastException.
     */
    public static final RegistryObject<MenuType<InfusionClawMenu>> CLAW_MENU =
            MENUS.register("infusion_claw", () ->
                    IForgeMenuType.create((windowId, inv, data) ->
                            new InfusionClawMenu(windowId, inv,
                                (InfusionClawEntity) inv.f_35978_.m_9236_().m_7702_(data.m_130135_()))));

    // --- Aura pylon ----------------------------------------------------------
    public static final RegistryObject<AuraPylonBlock> PYLON =
            BLOCKS.register("aura_pylon", () -> new AuraPylonBlock(false));
    /**
     * Same block class as PYLON; the true flag marks the cap variant and false the plain pylon.
     */
    public static final RegistryObject<AuraPylonBlock> PYLON_CAP =
            BLOCKS.register("aura_pylon_cap", () -> new AuraPylonBlock(true));
    /**
     * The item flags mirror the blocks, false for the plain pylon and true for the cap.
     */
    public static final RegistryObject<Item> PYLON_ITEM =
            ITEMS.register("aura_pylon", () -> new AuraPylonItem(false));
    /**
     * Registered as its own item so the cap can be placed and listed in the tab separately.
     */
    public static final RegistryObject<Item> PYLON_CAP_ITEM =
            ITEMS.register("aura_pylon_cap", () -> new AuraPylonItem(true));
    /**
     * One entity type serves both the pylon and the cap, so either block may carry an
     * AuraPylonEntity.
     */
    public static final RegistryObject<BlockEntityType<AuraPylonEntity>> PYLON_BE =
            BLOCK_ENTITIES.register("aura_pylon", () ->
                    BlockEntityType.Builder.m_155273_(AuraPylonEntity::new, PYLON.get(), PYLON_CAP.get()).m_58966_(null));

    // --- Essentia compressor --------------------------------------------------
    public static final RegistryObject<EntityType<HeldEssenceEntity>> HELD_ESSENCE =
            ENTITIES.register("held_essence",
                    () -> EntityType.Builder.<HeldEssenceEntity>m_20704_(HeldEssenceEntity::new, MobCategory.MISC)
                            .m_20699_(0.25f, 0.25f)
                            .m_20702_(8)
                            .m_20717_(3)
                            .m_20712_("gadomancy:held_essence"));

    /**
     * The compressor block, its item and its entity are grouped here with the held essence entity
     * above them.
     */
    public static final RegistryObject<EssentiaCompressorBlock> COMPRESSOR =
            BLOCKS.register("essentia_compressor", EssentiaCompressorBlock::new);
    /**
     * Uses CompressorBlockItem rather than a plain BlockItem.
     */
    public static final RegistryObject<Item> COMPRESSOR_ITEM =
            ITEMS.register("essentia_compressor", CompressorBlockItem::new);
    /**
     * Valid only on the COMPRESSOR block.
     */
    public static final RegistryObject<BlockEntityType<EssentiaCompressorEntity>> COMPRESSOR_BE =
            BLOCK_ENTITIES.register("essentia_compressor", () ->
                    BlockEntityType.Builder.m_155273_(EssentiaCompressorEntity::new, COMPRESSOR.get()).m_58966_(null));

    // --- Ancient Pedestal ----------------------------------------------------
    public static final RegistryObject<AncientPedestalBlock> ANCIENT_PEDESTAL =
            BLOCKS.register("ancient_pedestal", AncientPedestalBlock::new);
    /**
     * A plain BlockItem; the supplier reads ANCIENT_PEDESTAL only when the item registry event
     * fires, and Forge has filled blocks by then.
     */
    public static final RegistryObject<Item> ANCIENT_PEDESTAL_ITEM =
            ITEMS.register("ancient_pedestal", () -> new BlockItem(ANCIENT_PEDESTAL.get(), new Item.Properties()));
    /**
     * Valid only on the ANCIENT_PEDESTAL block.
     */
    public static final RegistryObject<BlockEntityType<AncientPedestalEntity>> ANCIENT_PEDESTAL_BE =
            BLOCK_ENTITIES.register("ancient_pedestal", () ->
                    BlockEntityType.Builder.m_155273_(AncientPedestalEntity::new, ANCIENT_PEDESTAL.get()).m_58966_(null));

    // --- Darkness Element ----------------------------------------------------
    public static final RegistryObject<Item> DARKNESS_ELEMENT =
            ITEMS.register("darkness_element", DarknessElementItem::new);
    /**
     * Shares the path darkness_element with the item above it; separate registries keep the two
     * from clashing.
     */
    public static final RegistryObject<EntityType<DarknessElementEntity>> DARKNESS_ENTITY =
            ENTITIES.register("darkness_element",
                    () -> EntityType.Builder.<DarknessElementEntity>m_20704_(DarknessElementEntity::new, MobCategory.MISC)
                            .m_20699_(0.25f, 0.25f)
                            .m_20702_(8)
                            .m_20717_(3)
                            .m_20712_("gadomancy:darkness_element"));

    // --- Extended nodes ------------------------------------------------------
    public static final RegistryObject<ExtendedNodeBlock> EXTENDED_NODE =
            BLOCKS.register("extended_node", ExtendedNodeBlock::new);
    /**
     * Valid only on EXTENDED_NODE; no item is registered for this block here, and the node appears
     * in the tab through the creative node variants instead.
     */
    public static final RegistryObject<BlockEntityType<ExtendedNodeEntity>> EXTENDED_NODE_BE =
            BLOCK_ENTITIES.register("extended_node", () ->
                    BlockEntityType.Builder.m_155273_(ExtendedNodeEntity::new, EXTENDED_NODE.get()).m_58966_(null));

    /**
     * The jar is a separate block from the node itself and has its own item and entity type.
     */
    public static final RegistryObject<ExtendedNodeJarBlock> EXTENDED_JAR =
            BLOCKS.register("extended_node_jar", ExtendedNodeJarBlock::new);
    /**
     * Uses ExtendedNodeJarItem rather than a plain BlockItem.
     */
    public static final RegistryObject<Item> EXTENDED_JAR_ITEM =
            ITEMS.register("extended_node_jar", ExtendedNodeJarItem::new);
    /**
     * Valid only on the EXTENDED_JAR block.
     */
    public static final RegistryObject<BlockEntityType<ExtendedNodeJarEntity>> EXTENDED_JAR_BE =
            BLOCK_ENTITIES.register("extended_node_jar", () ->
                    BlockEntityType.Builder.m_155273_(ExtendedNodeJarEntity::new, EXTENDED_JAR.get()).m_58966_(null));

    // --- Node manipulator, foci, pillars and additional portal ---------------
    public static final RegistryObject<NodeManipulatorBlock>      MANIPULATOR =
            BLOCKS.register("node_manipulator", NodeManipulatorBlock::new);
    /**
     * Both focus blocks share one class; false is the randomization focus and true the portal
     * focus, and both share the FOCUS_BE entity type.
     */
    public static final RegistryObject<ManipulationFocusBlock>    RANDOMIZATION_FOCUS =
            BLOCKS.register("randomization_focus", () -> new ManipulationFocusBlock(false));
    public static final RegistryObject<ManipulationFocusBlock>    PORTAL_FOCUS =
            BLOCKS.register("portal_focus", () -> new ManipulationFocusBlock(true));
    /**
     * The pillar and pillar top share one class, told apart by the flag; only the false variant is
     * listed for PILLAR_BE below.
     */
    public static final RegistryObject<ManipulatorPillarBlock>    PILLAR =
            BLOCKS.register("manipulator_pillar", () -> new ManipulatorPillarBlock(false));
    public static final RegistryObject<ManipulatorPillarBlock>    PILLAR_TOP =
            BLOCKS.register("manipulator_pillar_top", () -> new ManipulatorPillarBlock(true));
    /**
     * The portal block has a plain BlockItem below and its own entity type, PORTAL_BE.
     */
    public static final RegistryObject<AdditionalPortalBlock>     ADDITIONAL_PORTAL =
            BLOCKS.register("additional_eldritch_portal", AdditionalPortalBlock::new);

    /**
     * A plain BlockItem, unlike the two focus items, which use ManipulationFocusItem with the same
     * flags as their blocks.
     */
    public static final RegistryObject<Item> MANIPULATOR_ITEM =
            ITEMS.register("node_manipulator",            () -> new BlockItem(MANIPULATOR.get(), new Item.Properties()));
    /**
     * The false flag matches the RANDOMIZATION_FOCUS block.
     */
    public static final RegistryObject<Item> RANDOMIZATION_FOCUS_ITEM =
            ITEMS.register("randomization_focus",         () -> new ManipulationFocusItem(false));
    /**
     * The true flag matches the PORTAL_FOCUS block.
     */
    public static final RegistryObject<Item> PORTAL_FOCUS_ITEM =
            ITEMS.register("portal_focus",                () -> new ManipulationFocusItem(true));
    /**
     * A plain BlockItem for the portal, read from ADDITIONAL_PORTAL at item registration time.
     */
    public static final RegistryObject<Item> ADDITIONAL_PORTAL_ITEM =
            ITEMS.register("additional_eldritch_portal",  () -> new BlockItem(ADDITIONAL_PORTAL.get(), new Item.Properties()));

    /**
     * Valid only on MANIPULATOR.
     */
    public static final RegistryObject<BlockEntityType<NodeManipulatorEntity>>            MANIPULATOR_BE =
            BLOCK_ENTITIES.register("node_manipulator", () ->
                    BlockEntityType.Builder.m_155273_(NodeManipulatorEntity::new, MANIPULATOR.get()).m_58966_(null));
    /**
     * One nested entity class from ManipulationFocusBlock serves both focus blocks.
     */
    public static final RegistryObject<BlockEntityType<ManipulationFocusBlock.FocusEntity>> FOCUS_BE =
            BLOCK_ENTITIES.register("manipulation_focus", () ->
                    BlockEntityType.Builder.m_155273_(ManipulationFocusBlock.FocusEntity::new,
                            RANDOMIZATION_FOCUS.get(), PORTAL_FOCUS.get()).m_58966_(null));
    /**
     * Lists only PILLAR as a valid block; PILLAR_TOP is not passed to this builder.
     */
    public static final RegistryObject<BlockEntityType<ManipulatorPillarBlock.PillarEntity>> PILLAR_BE =
            BLOCK_ENTITIES.register("manipulator_pillar", () ->
                    BlockEntityType.Builder.m_155273_(ManipulatorPillarBlock.PillarEntity::new, PILLAR.get()).m_58966_(null));
    /**
     * Valid only on ADDITIONAL_PORTAL.
     */
    public static final RegistryObject<BlockEntityType<AdditionalPortalEntity>> PORTAL_BE =
            BLOCK_ENTITIES.register("additional_eldritch_portal", () ->
                    BlockEntityType.Builder.m_155273_(AdditionalPortalEntity::new, ADDITIONAL_PORTAL.get()).m_58966_(null));

    // --- Creative tab contents -----------------------------------------------
    static {
        // The tab's title is a literal text component rather than a translation key. Its icon is a
        // new stack of CATEGORY_ICON, built by the supplier each time it is asked for. The display
        // lambda adds entries in the order written, so that order is the order players see.
        TABS.register("main",
                () -> CreativeModeTab.builder().m_257941_(Component.m_237113_("Gadomancy"))
                        .m_257737_(() -> new ItemStack(CATEGORY_ICON.get()))
                        .m_257501_((parameters, output) -> {
                            // Each stack returned by variants is added as its own entry, so the
                            // tab shows one entry per node variant rather than a single node item.
                            CreativeNodeItem.variants(CREATIVE_NODE.get()).forEach(output::m_246342_);
                            output.m_246326_(MANIPULATOR_ITEM.get());
                            output.m_246326_(RANDOMIZATION_FOCUS_ITEM.get());
                            output.m_246326_(PORTAL_FOCUS_ITEM.get());
                            output.m_246326_(ADDITIONAL_PORTAL_ITEM.get());
                            output.m_246326_(COMPRESSOR_ITEM.get());
                            output.m_246326_(ANCIENT_PEDESTAL_ITEM.get());
                            output.m_246326_(DARKNESS_ELEMENT.get());
                            output.m_246326_(PYLON_ITEM.get());
                            output.m_246326_(PYLON_CAP_ITEM.get());
                            output.m_246326_(CLAW_ITEM.get());
                            output.m_246326_(PACKAGE.get());
                            output.m_246326_(DISGUISED_PACKAGE.get());
                            output.m_246326_(PACKAGER_ITEM.get());
                            output.m_246326_(DROPPER_ITEM.get());
                            output.m_246326_(PROTECTOR_ITEM.get());
                            output.m_246326_(REMOTE_JAR_ITEM.get());
                            output.m_246326_(KNOWLEDGE_BOOK_ITEM.get());
                            output.m_246326_(SILVERWOOD_GOLEM.get());
                            output.m_246326_(BREAK_CORE.get());
                            output.m_246326_(BODYGUARD_CORE.get());
                            // Same expansion as the node variants: every stack from creative
                            // becomes its own tab entry.
                            EtherealFamiliarItem.creative(ETHEREAL_FAMILIAR.get()).forEach(output::m_246342_);
                            // Iterates the LinkedHashMap filled by the earlier static block, so
                            // the seven aura cores appear in aspect list order.
                            AURA_CORES.values().forEach(item -> output.m_246326_(item.get()));
                            // Sticky variants of the essentia and void jars.
                            for (EssentiaJarItem jar : List.of((EssentiaJarItem) TCItems.ESSENTIA_JAR.get(),
                                    (EssentiaJarItem) TCItems.VOID_JAR.get())) {
                                // The jars come from the TCItems registry and are cast to
                                // EssentiaJarItem; an item of another class there would make the
                                // cast throw ClassCastException while the tab is built.
                                ItemStack stack = new ItemStack(jar);
                                // The tag is created on the stack if absent and isStickyJar is set
                                // to true, which is what distinguishes these entries from the
                                // ordinary jars.
                                stack.m_41784_().m_128379_("isStickyJar", true);
                                // Added as a stack, not an item, so the tag set above is kept in
                                // the tab entry.
                                output.m_246342_(stack);
                            }
                        }).m_257652_());
    }

    /**
     * Runs once when the mod loader builds the mod. Every deferred register must be attached to
     * the mod bus here, before the registry events fire, or its entries are never registered.
     */
    public Gadomancy() {
        // Force the aura definition table to be initialised.
        AuraDefinitions.TABLE.getClass();
        // Runs eagerly in the constructor, before any registers are attached to the bus.
        FamiliarAugment.registerTable();
        RevivalFeatures.register();
        // The client config is registered first; the common config for aura effects is registered
        // further down.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // enqueueWork defers NodeCaptureIntegration.setup so that it runs on the main thread after
        // the parallel common setup phase.
        bus.addListener((FMLCommonSetupEvent event) -> event.enqueueWork(NodeCaptureIntegration::setup));
        // Attaching ITEMS here is what makes every item supplier in the class run; a register
        // never attached leaves its RegistryObjects empty and get() on them fails.
        ITEMS.register(bus);
        TABS.register(bus);
        BLOCKS.register(bus);
        BLOCK_ENTITIES.register(bus);
        MENUS.register(bus);
        ENTITIES.register(bus);
        RECIPES.register(bus);
        ENCHANTMENTS.register(bus);
        // This register lives in GadEffects and is attached to the same mod bus as the registers
        // declared in this class.
        GadEffects.EFFECTS.register(bus);
        // AuraEffectsConfig values are read through the suppliers below, so registering the spec
        // here is enough; nothing reads them during construction.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, AuraEffectsConfig.SPEC);
        // A second common setup listener; StandardAuraEffects.register is deferred to the main
        // thread the same way as the node capture setup.
        bus.addListener((FMLCommonSetupEvent event) -> event.enqueueWork(StandardAuraEffects::register));
        DisguiseIngredient.register();
        DisguiseNetwork.register();
        GadGolems.register();
        MazeSessions.register();
        // Adds a recipe condition serializer so that data files can gate recipes on this mod's
        // config through GadConfigCondition.
        CraftingHelper.register(new GadConfigCondition.Serializer());
        // The supplier defers the config read until the research enablement is queried, which is
        // after configs have loaded rather than during construction.
        ResearchCategories.registerEnablement("gadomancy:ancient_stones",
                () -> AuraEffectsConfig.ANCIENT_STONES.get());
        // Five research keys, each prefixed with gadomancy:, so for example growing becomes
        // gadomancy:growing, and all share one switch.
        for (String key : List.of("growing", "growing_aggression", "growing_growth", "growing_attack",
                "growing_growthclue")) {
            // Every key in the list reads ADDITIONAL_NODES, so turning that option off disables
            // all five entries together.
            ResearchCategories.registerEnablement("gadomancy:" + key,
                    () -> AuraEffectsConfig.ADDITIONAL_NODES.get());
        }
        NodeVisualNetwork.register();
        // The provider id matches the enchantment id registered above; the lambda ignores its
        // nodes argument and answers only from RevealerEnchantment.active for the entity.
        RevealingGear.registerProvider(ResourceLocation.parse("gadomancy:revealer"),
                (entity, nodes) -> RevealerEnchantment.active(entity));
        // Unlike the other network and table registrations here, the familiar recipes take the mod
        // bus, so this call must stay in the constructor while the bus is available.
        FamiliarRecipes.register(bus);
        FamiliarNetwork.register();
        // Supplies the attribute set Forge requires for each living entity type. Here it is
        // GolemEntity's builder, built for the silverwood golem entity type.
        // SILVERWOOD_ENTITY.get() is called only when the event fires, after entity types are
        // registered.
        bus.addListener((EntityAttributeCreationEvent event) ->
                event.put(SILVERWOOD_ENTITY.get(), GolemEntity.attributes().m_22265_()));
        // Registers a conditional prerequisite under gadomancy:remote_jar_mirror. It ties research
        // gadomancy:remote_jar to the key MIRRORESSENTIA, and its condition reads the server
        // allowMirrors option through a supplier each time.
        ResearchPrerequisites.conditional(ResourceLocation.parse("gadomancy:remote_jar_mirror"), "gadomancy:remote_jar",
                "MIRRORESSENTIA", () -> TCConfig.SERVER.allowMirrors.get());
        // Same pattern as the mirror prerequisite: gadomancy:arcane_packager is linked to
        // WARDEDARCANA, gated by the server wardedStone option and read lazily.
        ResearchPrerequisites.conditional(new ResourceLocation("gadomancy", "packager_warded_glass"),
                "gadomancy:arcane_packager", "WARDEDARCANA", () -> TCConfig.SERVER.wardedStone.get());
    }
}

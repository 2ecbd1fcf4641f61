/*
 * Boots the mod once for the class. It checks the main creative tab's item order and count, the
 * silverwood golem's base attribute, and the KubeJS plugin hook. It also checks that research
 * visibility and prerequisites follow the config switches.
 */
package solvedor;

import static org.junit.jupiter.api.Assertions.*;

import dev.latvian.mods.kubejs.KubeJSPlugins;
import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import solvedor.aura.AuraEffectsConfig;
import solvedor.compat.kubejs.GadomancyKubeJSPlugin;
import tc4revival.config.TCConfig;
import thaumcraft.api.research.ResearchCategories;
import thaumcraft.api.research.ResearchPrerequisites;

class LoadTest {
    @BeforeAll
    static void load() {
        Launcher.load();
    }

    @Test
    void tabListsTheEntriesInTheOrderTheTabBuildsThem() {
        List<ItemStack> entries = ForgeRegistry.of(Registries.f_279569_).getValue(ResourceLocation.parse("gadomancy:main")).entries();
        // Only registry paths are compared, so the namespace of each entry is not checked.
        List<String> ids = entries.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
        List<String> fixed = List.of("node_manipulator", "randomization_focus", "portal_focus", "additional_eldritch_portal",
                "essentia_compressor", "ancient_pedestal", "darkness_element", "aura_pylon", "aura_pylon_cap", "infusion_claw",
                "arcane_package", "disguised_package", "arcane_packager", "arcane_dropper", "block_protector", "remote_jar",
                "knowledge_book", "silverwood_golem", "golem_core_break", "golem_core_bodyguard");
        // The tab is checked in fixed blocks: 6 creative_node stacks at 0 to 5, the 20 fixed items
        // at 6 to 25, and, from 31, the 9 core and jar items, for 40 entries in all.
        assertEquals(fixed, ids.subList(6, 26));
        assertEquals(List.of("creative_node"), ids.subList(0, 6).stream().distinct().toList());
        assertEquals(5, ids.stream().filter("ethereal_familiar"::equals).count());
        assertEquals(List.of("aura_core_blank", "aura_core_aer", "aura_core_ignis", "aura_core_aqua", "aura_core_terra",
                "aura_core_ordo", "aura_core_perditio", "essentia_jar", "void_jar"), ids.subList(31, 40));
        assertEquals(40, ids.size());
        // The last two entries, essentia_jar and void_jar at positions 38 and 39, must carry the
        // isStickyJar flag in their tag.
        entries.subList(38, 40).forEach(s -> assertTrue(s.m_41783_().m_128471_("isStickyJar")));
        // The default attribute base value checked here for the silverwood golem type must be 10.
        assertEquals(10, DefaultAttributes.f_22294_.get(Gadomancy.SILVERWOOD_ENTITY.get()).m_22245_(Attributes.f_22276_));
        assertTrue(KubeJSPlugins.PLUGINS.stream().anyMatch(p -> p instanceof GadomancyKubeJSPlugin));
    }

    @Test
    void researchFollowsTheConfigs() {
        // Config switches are flipped mid-test, so the finally block restores all four to true
        // even when an assertion fails, leaving other tests unaffected.
        try {
            assertTrue(ResearchCategories.enabled("gadomancy:ancient_stones"));
            assertEquals(List.of("MIRRORESSENTIA"), ResearchPrerequisites.of("gadomancy:remote_jar"));
            assertEquals(List.of("WARDEDARCANA"), ResearchPrerequisites.of("gadomancy:arcane_packager"));
            // Turning these switches off must hide the ancient stones and growing clue research
            // and empty both prerequisite lists checked above.
            AuraEffectsConfig.ANCIENT_STONES.set(false);
            AuraEffectsConfig.ADDITIONAL_NODES.set(false);
            TCConfig.SERVER.allowMirrors.set(false);
            TCConfig.SERVER.wardedStone.set(false);
            assertFalse(ResearchCategories.enabled("gadomancy:ancient_stones"));
            assertFalse(ResearchCategories.enabled("gadomancy:growing_growthclue"));
            assertTrue(ResearchPrerequisites.of("gadomancy:remote_jar").isEmpty());
            assertTrue(ResearchPrerequisites.of("gadomancy:arcane_packager").isEmpty());
        } finally {
            AuraEffectsConfig.ANCIENT_STONES.set(true);
            AuraEffectsConfig.ADDITIONAL_NODES.set(true);
            TCConfig.SERVER.allowMirrors.set(true);
            TCConfig.SERVER.wardedStone.set(true);
        }
    }
}

/*
 * Supplies rotating item icons for Gadomancy research entries. setup registers a provider for the
 * "gadomancy:examples" icon key. That provider calls select with the current time, and select
 * builds a candidate list for known research ids and shows one candidate per second. Unknown ids,
 * or empty lists, keep the entry's fallback stack. disguise is also used by the disguise recipe
 * page, so both show the same armor in a given second.
 */
package solvedor.client;

import solvedor.Gadomancy;
import solvedor.disguise.DisguiseIngredient;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.recipe.RecipeAspectData;
import tc4revival.client.ClientKnowledge;
import tc4revival.content.GolemMaterial;
import tc4revival.content.TCEldritch;
import tc4revival.content.TCItems;
import tc4revival.research.ResearchDefinition;

import thaumcraft.api.client.ResearchPresentationClient;

/** 按研究条目每秒轮换显示候选物品图标。 */
public class DynamicResearchIcons {
    public static void setup() {
        // Keeps any existing overlays and adds the runic-upgrade overlay only for the golem runic
        // shield entry.
        ResearchPresentationClient.registerIcon("gadomancy:examples", 0, (context, current) -> {
            List<ResourceLocation> overlays = new ArrayList<>(current.overlays());
            if (context.research().equals("gadomancy:golem_runic_shield"))
                overlays.add(ResourceLocation.parse("gadomancy:textures/items/r_runicupg.png"));
            return new ResearchPresentationClient.Icon(select(context.research(), current.stack(), context.milliseconds()), overlays);
        });
    }

    public static List<ItemStack> armor() {
        return DisguiseIngredient.armorExamples();
    }

    /**
     * A Random seeded with the second gives the same pick for the whole second. It returns a copy
     * so callers cannot alter the shared example stack. An empty example list yields an armor
     * stand.
     */
    public static ItemStack disguise(long second) {
        List<ItemStack> candidates = armor();
        return candidates.isEmpty() ? new ItemStack(Items.ARMOR_STAND)
            : candidates.get(new Random(second).nextInt(candidates.size())).copy();
    }

    public static ResearchDefinition.Stack select(String id, ResearchDefinition.Stack fallback, long milliseconds) {
        long second = milliseconds / 1000L;
        List<ItemStack> stacks = new ArrayList<>();
        switch (id) {
            case "gadomancy:aura_core" -> Gadomancy.AURA_CORES.values().forEach(item -> stacks.add(item.get().getDefaultInstance()));
            case "gadomancy:armor_disguise" -> stacks.add(disguise(second));
            case "gadomancy:ancient_stones" -> {
                stacks.add(TCEldritch.STONE.get().asItem().getDefaultInstance());
                stacks.add(TCEldritch.PEDESTAL_STONE.get().asItem().getDefaultInstance());
            }
            case "gadomancy:sticky_jar" -> {
                stacks.add(TCItems.ESSENTIA_JAR.get().getDefaultInstance());
                var knowledge = ClientKnowledge.snapshot();
                // The void jar and remote jar are added only once the client knowledge snapshot
                // contains their research markers.
                if (knowledge.isPresent() && knowledge.get().researchMarkers().contains("JARVOID")) stacks.add(TCItems.VOID_JAR.get().getDefaultInstance());
                if (knowledge.isPresent() && knowledge.get().researchMarkers().contains("gadomancy:remote_jar")) stacks.add(Gadomancy.REMOTE_JAR_ITEM.get().getDefaultInstance());
                // Every candidate jar gets the isStickyJar flag, so the icon shows the sticky
                // variant.
                stacks.forEach(stack -> stack.getOrCreateTag().putBoolean("isStickyJar", true));
            }
            case "gadomancy:golem_runic_shield" -> {
                for (GolemMaterial material : GolemMaterial.values()) stacks.add(TCItems.golem(material).getDefaultInstance());
                stacks.add(Gadomancy.SILVERWOOD_GOLEM.get().getDefaultInstance());
            }
            // Ids not listed here return the fallback stack untouched.
            default -> { return fallback; }
        }
        if (stacks.isEmpty()) return fallback;
        // floorMod cycles through candidates once per second. For example, 3 stacks at second 7
        // gives index 1. The disguise entry has one candidate, but it changes each second through
        // its seed.
        ItemStack stack = stacks.get(Math.floorMod(second, stacks.size()));
        // Converts the chosen stack to a count-1 research stack. It carries the stack's registry
        // id, its damageable flag, and its NBT string when present.
        return new ResearchDefinition.Stack(new RecipeAspectData.Key(ForgeRegistries.ITEMS.getKey(stack.getItem()).toString(), 0),
            1, stack.isDamageableItem(), stack.hasTag() ? Optional.of(stack.getTag().toString()) : Optional.empty(), Optional.empty());
    }
}

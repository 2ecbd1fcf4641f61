/*
 * Shows an example armor-disguise infusion recipe that changes once per wall-clock second. When
 * the second changes, it picks a representative armor piece. It then picks a disguise source:
 * another compatible armor piece, or a random invisibility potion when invisible is set or no
 * armor fits. From these it builds page JSON and decodes it into a ResearchPage. The cached page
 * is drawn every frame until the next rebuild.
 */
package solvedor.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import solvedor.disguise.ArmorDisguise;
import solvedor.disguise.DisguiseIngredient;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.client.ResearchCraftingArtwork;
import tc4revival.content.MaterialType;
import tc4revival.content.TCItems;
import tc4revival.research.ResearchPage;

import thaumcraft.api.client.ResearchPageRenderers;

/** 每秒重建一次盔甲伪装的注魔配方示例；invisible 时以隐身药水作伪装来源。 */
public class DisguiseRecipePage implements ResearchPageRenderers.Renderer {
    protected final boolean invisible;
    /**
     * Starts at Long.MIN_VALUE so the first render always rebuilds the page.
     */
    protected long second = Long.MIN_VALUE;
    protected ResearchPage page;

    public DisguiseRecipePage(boolean invisible) {
        this.invisible = invisible;
    }

    @Override
    public void render(ResearchPageRenderers.Context context, GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        ClientLevel level = Minecraft.getInstance().level;
        // The client level's random is needed to pick sources, so nothing is drawn without a
        // level.
        if (level == null) return;
        long currentSecond = Util.getMillis() / 1000L;
        if (currentSecond != second) {
            second = currentSecond;
            var armor = DisguiseIngredient.armorExamples();
            // second is already updated, so an empty armor list skips drawing and is not retried
            // until the next second.
            if (armor.isEmpty()) return;
            // Seeded by the same second as the research icon, so the page's input matches the icon
            // shown for that second.
            ItemStack representative = DynamicResearchIcons.disguise(currentSecond);
            List<ItemStack> candidates = armor.stream()
                .filter(candidate -> candidate.getItem() != representative.getItem() && ArmorDisguise.valid(representative, candidate))
                .toList();
            // Falls back to a potion or splash potion of normal or long invisibility, each chosen
            // by a random coin flip.
            ItemStack source = !invisible && !candidates.isEmpty() ? candidates.get(level.random.nextInt(candidates.size()))
                : PotionUtils.setPotion(new ItemStack(level.random.nextBoolean() ? Items.POTION : Items.SPLASH_POTION),
                    level.random.nextBoolean() ? Potions.INVISIBILITY : Potions.LONG_INVISIBILITY);

            JsonObject recipe = new JsonObject();
            recipe.addProperty("kind", "runic_augmentation_example");
            recipe.addProperty("research", "gadomancy:armor_disguise");
            recipe.add("input", stack(representative));
            recipe.add("output", stack(ArmorDisguise.apply(representative, source)));
            recipe.addProperty("instability", -20);
            JsonObject aspects = new JsonObject();
            aspects.addProperty("limus", 12);
            aspects.addProperty("tutamen", 10);
            aspects.addProperty("praecantatio", 8);
            recipe.add("aspects", aspects);
            JsonObject sequence = new JsonObject();
            sequence.addProperty("kind", "sequence");
            JsonArray elements = new JsonArray();
            Item quicksilver = TCItems.material(MaterialType.QUICKSILVER);
            // Ingredient order is the source, then two glowstone dust, then two quicksilver; each
            // is serialized as a count-1 stack element.
            for (ItemStack part : List.of(source, new ItemStack(Items.GLOWSTONE_DUST), new ItemStack(Items.GLOWSTONE_DUST),
                new ItemStack(quicksilver), new ItemStack(quicksilver))) {
                JsonObject element = new JsonObject();
                element.addProperty("kind", "stack");
                element.add("stack", stack(part));
                elements.add(element);
            }
            sequence.add("elements", elements);
            recipe.add("ingredients", sequence);
            JsonObject pageData = new JsonObject();
            // The id includes the invisible flag, so the potion and armor variants get distinct
            // page ids.
            pageData.addProperty("id", "gadomancy:armor_disguise/preview/" + invisible);
            pageData.addProperty("type", "INFUSION_CRAFTING");
            pageData.add("recipe", recipe);
            page = ResearchPage.decode(pageData);
        }
        // page stays null until a build has succeeded, and no recipe artwork is drawn before then.
        if (page != null) ResearchCraftingArtwork.draw(context.screen(), graphics, page, 0,
            context.bounds().x() + 11, context.bounds().y() + 2, mouseX, mouseY);
    }

    /**
     * Serializes an item as its registry id with count fixed at 1. Any NBT is written as its SNBT
     * string.
     */
    protected static JsonObject stack(ItemStack stack) {
        JsonObject result = new JsonObject();
        result.addProperty("item", ForgeRegistries.ITEMS.getKey(stack.getItem()).toString());
        result.addProperty("count", 1);
        if (stack.hasTag()) result.addProperty("nbt", stack.getTag().toString());
        return result;
    }
}

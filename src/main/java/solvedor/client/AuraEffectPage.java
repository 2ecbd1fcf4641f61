/*
 * Renders an aura-effect research page from the "aspects" list in its JSON. Each listed tag is
 * drawn as a row: the aspect icon tinted in its colour, its name centred underneath, and its
 * localized description wrapped to the right. A tag is skipped when its client rule is disabled,
 * or when it has no rule and no standalone effect. A tag is also skipped when the aspect catalog
 * does not know it. Rows are spaced evenly down the page.
 */
package solvedor.client;

import com.google.gson.JsonObject;

import solvedor.aura.AuraDefinitions;
import solvedor.aura.AuraEffectRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.client.LegacyGui;

import thaumcraft.api.aspects.AspectViews;
import thaumcraft.api.client.ResearchPageRenderers;

/** 效果规则由 {@link AuraDefinitions} 客户端表提供。 */
public class AuraEffectPage implements ResearchPageRenderers.Renderer {
    protected final List<String> tags = new ArrayList<>();

    public AuraEffectPage(JsonObject data) {
        data.getAsJsonArray("aspects").forEach(element -> tags.add(element.getAsString()));
    }

    @Override
    public void render(ResearchPageRenderers.Context context, GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        Font font = Minecraft.getInstance().font;
        int x = context.bounds().x() + 7;
        int y = context.bounds().y() + 2;
        // Divides the page height left after the top margin and the last row's icon and name among
        // the gaps between tags, capped at 50. For example, with height 200, lineHeight 9 and 4
        // tags: (200-2-33-9)/3 = 52, so the spacing is 50. With a single tag the divisor is
        // max(1,0) = 1. Skipped tags count here but take no row, because they continue before y
        // advances.
        int spacing = Math.min(50, (context.bounds().height() - 2 - 33 - font.lineHeight) / Math.max(1, tags.size() - 1));
        for (String tag : tags) {
            var rule = AuraDefinitions.TABLE.client().get(tag);
            // A tag with a client rule needs that rule enabled. A tag with no rule is shown only
            // if the effect registry reports it standalone.
            if (rule == null ? !AuraEffectRegistry.standalone(tag) : !rule.enabled()) continue;
            Aspect aspect = TCAspects.catalog().find(tag).orElse(null);
            if (aspect == null) continue;
            int color = AspectViews.display(aspect).color();
            // Unpacks the 0xRRGGBB display colour into channel factors that tint the 16x16
            // texture, which is drawn scaled to 32x32. The colour is reset right after so the name
            // and text are not tinted.
            graphics.setColor((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
            LegacyGui.blit(graphics, AspectViews.display(aspect).texture(),
                x, y, 32, 32, 0, 0, 16, 16, 16, 16);
            graphics.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            // Centres the name under the 32-pixel icon: x + 16 minus half the text width.
            graphics.drawString(font, AspectViews.display(aspect).displayName(),
                x + 16 - font.width(AspectViews.display(aspect).displayName()) / 2, y + 33, 0x505050, false);

            List<String> description = new ArrayList<>();
            // A rule's behavior id selects the text, so tags sharing a behavior share a
            // description. A tag without a rule uses its own name.
            String key = "gadomancy.aura.effect." + (rule == null ? tag : rule.behavior());
            Language language = Language.getInstance();
            if (language.has(key)) description.add(language.getOrDefault(key));
            else for (int i = 0; language.has(key + "_" + i); i++) description.add(language.getOrDefault(key + "_" + i));
            int nextY = y;
            for (String line : description) {
                graphics.drawWordWrap(font, Component.literal(line), x + 38, nextY, 94, 0);
                // Advances by the number of wrapped lines at 94 pixels times the line height, so
                // consecutive paragraphs stack without overlapping.
                nextY += font.split(Component.literal(line), 94).size() * font.lineHeight;
            }
            y += spacing;
        }
    }
}

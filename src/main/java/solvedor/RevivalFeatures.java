/*
 * Binds three research page kinds to their renderers and then sets up dynamic research icons.
 * register is the single entry point that does all of it.
 */
package solvedor;

import solvedor.client.AuraEffectPage;
import solvedor.client.DisguiseRecipePage;
import solvedor.client.DynamicResearchIcons;

import thaumcraft.api.client.ResearchPageRenderers;

public final class RevivalFeatures {
    public static void register() {
        ResearchPageRenderers.register("gadomancy:aura_effects", AuraEffectPage::new);
        // Both disguise pages ignore the page data, and only the boolean chooses the invisible
        // variant.
        ResearchPageRenderers.register("gadomancy:armor_disguise", data -> new DisguiseRecipePage(false));
        ResearchPageRenderers.register("gadomancy:armor_disguise_invisible", data -> new DisguiseRecipePage(true));
        DynamicResearchIcons.setup();
    }

    private RevivalFeatures() {
    }
}

/*
 * Plugs Gadomancy into KubeJS. It registers the gadomancy recipe schemas, built on the Thaumcraft
 * infusion and arcane schemas, along with the Gadomancy event group and the server-data hook that
 * runs AddonEvents.generate.
 */
package solvedor.compat.kubejs;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.StringComponent;
import dev.latvian.mods.kubejs.recipe.schema.RecipeNamespace;
import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;
import dev.latvian.mods.kubejs.script.BindingsEvent;

import tc4revival.compat.kubejs.ThaumcraftKubeJSPlugin;
import tc4revival.compat.kubejs.ThaumcraftSchemas;

import thaumcraft.api.aspects.Aspect;

public class GadomancyKubeJSPlugin extends KubeJSPlugin {
    /**
     * Accepts "*" or any name that Aspect.getAspect resolves; anything else fails with the given
     * message.
     */
    private static final StringComponent FAMILIAR_ASPECT = new StringComponent("expected a familiar aspect or *",
        name -> name.equals("*") || Aspect.getAspect(name) != null);

    @Override
    public void registerRecipeSchemas(RegisterRecipeSchemasEvent event) {
        // Only familiar_infusion adds extra keys: aspect, augment, previous level and aspect cost.
        // The other schemas are plain infusion or arcane recipes.
        RecipeNamespace namespace = event.namespace("gadomancy");
        namespace.register("familiar_infusion", ThaumcraftSchemas.infusion(new RecipeKey[]{
            FAMILIAR_ASPECT.key("familiar_aspect"),
            ThaumcraftSchemas.text("augment"),
            ThaumcraftSchemas.integer("previous_level"),
            ThaumcraftSchemas.integer("aspect_cost")}));
        namespace.register("armor_disguise", ThaumcraftSchemas.infusion(new RecipeKey[0]));
        namespace.register("aura_core", ThaumcraftSchemas.infusion(new RecipeKey[0]));
        namespace.register("golem_runic_shield", ThaumcraftSchemas.infusion(new RecipeKey[0]));
        namespace.register("packager", ThaumcraftSchemas.arcane(new RecipeKey[0]));
        namespace.register("remote_jar", ThaumcraftSchemas.arcane(new RecipeKey[0]));
        namespace.register("sticky_jar", ThaumcraftSchemas.arcane(new RecipeKey[0]));
    }

    @Override
    public void registerEvents() {
        // The event group must be registered here so scripts can bind to its events.
        AddonEvents.register();
    }

    @Override
    public void registerBindings(BindingsEvent event) {
        // Hooks AddonEvents.generate into the Thaumcraft plugin's server-data callback, so script
        // registrations are collected whenever server data is generated.
        ThaumcraftKubeJSPlugin.onServerData(event, AddonEvents::generate);
    }
}

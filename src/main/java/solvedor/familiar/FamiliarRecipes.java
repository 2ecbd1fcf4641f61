/*
 * Registers the familiar_infusion recipe serializer through a deferred register keyed by the mod
 * id. register(bus) must be called once with the mod event bus, after which FAMILIAR_INFUSION
 * resolves to the created serializer.
 */
package solvedor.familiar;

import solvedor.Gadomancy;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class FamiliarRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPES = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, Gadomancy.MOD_ID);
    /**
     * This entry can only be dereferenced after the bus has fired registry events; calling get()
     * earlier fails.
     */
    public static final RegistryObject<RecipeSerializer<FamiliarRecipes>> FAMILIAR_INFUSION =
            RECIPES.register("familiar_infusion", () -> new RecipeSerializer<>() {
            });

    public static void register(IEventBus bus) {
        RECIPES.register(bus);
    }

    private FamiliarRecipes() {
    }
}

/*
 * Declares a packager recipe type and its nested serializer.
 */
package solvedor.automation;

import net.minecraft.world.item.crafting.RecipeSerializer;

public class PackagerRecipe {
    public static class Serializer implements RecipeSerializer<PackagerRecipe> {
    }
}

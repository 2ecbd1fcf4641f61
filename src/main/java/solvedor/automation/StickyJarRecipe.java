/*
 * Declares a sticky jar recipe type and its nested serializer.
 */
package solvedor.automation;

import net.minecraft.world.item.crafting.RecipeSerializer;

public class StickyJarRecipe {
    public static class Serializer implements RecipeSerializer<StickyJarRecipe> {
    }
}

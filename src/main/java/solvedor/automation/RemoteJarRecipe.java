/*
 * Declares a remote jar recipe type and its nested serializer.
 */
package solvedor.automation;

import net.minecraft.world.item.crafting.RecipeSerializer;

public class RemoteJarRecipe {
    public static class Serializer implements RecipeSerializer<RemoteJarRecipe> {
    }
}

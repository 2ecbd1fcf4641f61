/*
 * Pairs the DisguiseInfusion type with a RecipeSerializer for it; neither declares members.
 */
package solvedor.disguise;

import net.minecraft.world.item.crafting.RecipeSerializer;

public class DisguiseInfusion {
    public static class Serializer implements RecipeSerializer<DisguiseInfusion> {
    }
}

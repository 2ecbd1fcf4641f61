/*
 * Declares an aura core infusion recipe type and its nested serializer.
 */
package solvedor.aura;

import net.minecraft.world.item.crafting.RecipeSerializer;

public class AuraCoreInfusion {
    public static class Serializer implements RecipeSerializer<AuraCoreInfusion> {
    }
}

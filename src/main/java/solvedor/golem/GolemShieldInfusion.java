/*
 * Recipe type with a nested Serializer class typed to produce GolemShieldInfusion instances.
 */
package solvedor.golem;

import net.minecraft.world.item.crafting.RecipeSerializer;

public class GolemShieldInfusion {
    public static class Serializer implements RecipeSerializer<GolemShieldInfusion> {
    }
}

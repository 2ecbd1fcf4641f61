// Stand-in for Forge.
package net.minecraftforge.common.crafting;

import net.minecraft.world.item.crafting.Ingredient;

public abstract class AbstractIngredient extends Ingredient {
    public boolean isSimple() { return false; }
    public abstract IIngredientSerializer<? extends Ingredient> getSerializer();
}

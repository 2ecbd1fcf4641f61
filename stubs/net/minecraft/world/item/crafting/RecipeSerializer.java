// Stand-in for Minecraft: RecipeSerializer, the registered type of a recipe kind.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {}

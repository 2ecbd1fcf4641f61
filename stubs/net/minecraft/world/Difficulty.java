// Stand-in for Minecraft: difficulty levels.
package net.minecraft.world;

public enum Difficulty { PEACEFUL, EASY, NORMAL, HARD }

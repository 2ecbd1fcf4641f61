// Stand-in for Minecraft: the registry type named by registry keys (the stand-in registries are Forge's).
package net.minecraft.core;

public interface Registry<T> {}

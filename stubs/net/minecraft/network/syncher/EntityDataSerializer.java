// Stand-in for Minecraft: synched data serializer (a type marker here).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}

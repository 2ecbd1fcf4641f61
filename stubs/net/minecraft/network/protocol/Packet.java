// Stand-in for Minecraft: network packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
}

// Stand-in for Minecraft: client-side game packet listener.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}

// Stand-in for Forge.
package net.minecraftforge.network;
public class NetworkEvent {
    /**
     * This stub's Context is empty; Forge's offers the sender, enqueueWork and setPacketHandled.
     */
    public static class Context {}
}

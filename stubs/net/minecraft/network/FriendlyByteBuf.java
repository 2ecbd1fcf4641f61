// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.*;

/**
 * Queues boxed values, not bytes; reads must match writes' types.
 */
public class FriendlyByteBuf {
    private final ArrayDeque<Object> data = new ArrayDeque<>();
    public BlockPos m_130135_() { return BlockPos.m_122022_((Long) data.poll()); }
    public FriendlyByteBuf writeDouble(double value) { data.add(value); return this; }
    public double readDouble() { return (Double) data.poll(); }
    public FriendlyByteBuf writeInt(int value) { data.add(value); return this; }
    public int readInt() { return (Integer) data.poll(); }
}

// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.*;

/**
 * Mixed element types are accepted here; Minecraft's ListTag rejects them.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public CompoundTag m_128728_(int i) { return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    @Override public ListTag m_6426_() { ListTag l = new ListTag(); forEach(t -> l.add(t.m_6426_())); return l; }
    @Override public String toString() { return stream().map(Object::toString).collect(Collectors.joining(",", "[", "]")); }
}

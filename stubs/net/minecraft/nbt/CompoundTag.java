// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> map = new LinkedHashMap<>();
    private Object put(String k, Object v) { map.put(k, v); return v; }
    private Number num(String k) { return map.get(k) instanceof Number n ? n : 0; }
    public void m_128405_(String k, int v) { put(k, v); }
    public void m_128356_(String k, long v) { put(k, v); }
    public void m_128359_(String k, String v) { put(k, v); }
    public void m_128379_(String k, boolean v) { put(k, (byte) (v ? 1 : 0)); }
    public void putBoolean(String k, boolean v) { m_128379_(k, v); }
    public void m_128347_(String k, double v) { put(k, v); }
    public void m_128350_(String k, float v) { put(k, v); }
    /**
     * Returns the tag just stored; Minecraft returns the tag it replaced, or null.
     */
    public Tag m_128365_(String k, Tag v) { return (Tag) put(k, v); }
    public void m_128362_(String k, UUID id) { put(k, new int[]{(int) (id.getMostSignificantBits() >> 32), (int) id.getMostSignificantBits(), (int) (id.getLeastSignificantBits() >> 32), (int) id.getLeastSignificantBits()}); }
    public int m_128451_(String k) { return num(k).intValue(); }
    public long m_128454_(String k) { return num(k).longValue(); }
    public double m_128459_(String k) { return num(k).doubleValue(); }
    public float m_128457_(String k) { return num(k).floatValue(); }
    public boolean m_128471_(String k) { return num(k).byteValue() != 0; }
    public String m_128461_(String k) { return map.get(k) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String k) { return map.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * The type argument is ignored; Minecraft returns an empty list when stored elements are of
     * another type.
     */
    public ListTag m_128437_(String k, int type) { return map.get(k) instanceof ListTag l ? l : new ListTag(); }
    public boolean m_128403_(String k) { return map.get(k) instanceof int[] a && a.length == 4; }
    public UUID m_128342_(String k) { int[] a = (int[]) map.get(k); return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL); }
    public boolean m_128441_(String k) { return map.containsKey(k); }
    public void m_128473_(String k) { map.remove(k); }
    public Set<String> m_128431_() { return map.keySet(); }
    public boolean m_128456_() { return map.isEmpty(); }
    @Override public CompoundTag m_6426_() {
        CompoundTag c = new CompoundTag();
        map.forEach((k, v) -> c.map.put(k, v instanceof Tag t ? t.m_6426_() : v instanceof int[] a ? a.clone() : v));
        return c;
    }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && toString().equals(c.toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public String toString() {
        StringBuilder b = new StringBuilder("{");
        new TreeMap<>(map).forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k.matches("[A-Za-z0-9._+-]+") ? k : quote(k)).append(':').append(snbt(v)));
        return b.append('}').toString();
    }
    static String quote(String s) { return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
    static String snbt(Object v) {
        if (v instanceof String s) return quote(s);
        if (v instanceof int[] a) { StringBuilder b = new StringBuilder("[I;"); for (int i = 0; i < a.length; i++) b.append(i > 0 ? "," : "").append(a[i]); return b.append(']').toString(); }
        return v + (v instanceof Long ? "L" : v instanceof Byte ? "b" : v instanceof Float ? "f" : v instanceof Double ? "d" : "");
    }
}

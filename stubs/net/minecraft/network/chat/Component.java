// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.locale.*;

/**
 * A concrete class here, though Minecraft's Component is an interface.
 */
public class Component {
    public final String text, key;
    public final Object[] args;
    private Component(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
    public static Component m_237113_(String text) { return new Component(text, null, new Object[0]); }
    public static Component literal(String text) { return m_237113_(text); }
    public static Component m_237110_(String key, Object... args) { return new Component(null, key, args); }
    public String getString() {
        if (key == null) return text;
        Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
        try { return String.format(Language.getInstance().getOrDefault(key), shown); } catch (RuntimeException e) { return key; }
    }
    @Override public boolean equals(Object o) { return o instanceof Component c && java.util.Objects.equals(text, c.text) && java.util.Objects.equals(key, c.key) && Arrays.equals(args, c.args); }
    @Override public int hashCode() { return getString().hashCode(); }
    @Override public String toString() { return getString(); }
}

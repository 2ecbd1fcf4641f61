// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    public static final Map<ResourceLocation, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    public final ResourceLocation name;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    private ForgeRegistry(ResourceLocation name) { this.name = name; }

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ALL.computeIfAbsent(key.location(), ForgeRegistry::new);
    }

    static <V> ForgeRegistry<V> of(String name) { return of(ResourceKey.<V>m_135788_(new ResourceLocation("minecraft", name))); }

    public synchronized void register(ResourceLocation key, V value) {
        if (byId.containsKey(key)) throw new IllegalStateException("Duplicate " + name + " id " + key);
        if (byValue.containsKey(value)) throw new IllegalStateException("Value registered twice in " + name + ": " + key + " and " + byValue.get(value));
        byId.put(key, value);
        byValue.put(value, key);
    }

    public ResourceLocation getKey(V value) { return byValue.get(value); }
    /**
     * An unknown key gives null in this stub, unlike Forge, whose defaulted registries such as
     * items and blocks return their default entry.
     */
    public V getValue(ResourceLocation key) { return byId.get(key); }
    public Collection<V> getValues() { return Collections.unmodifiableCollection(byId.values()); }
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byId.keySet()); }
}

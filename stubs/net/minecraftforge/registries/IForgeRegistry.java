// Stand-in for Forge: a registry mapping ids to values both ways.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getKey(V value);
    V getValue(ResourceLocation key);
    Collection<V> getValues();
    Set<ResourceLocation> getKeys();
    void register(ResourceLocation key, V value);
}

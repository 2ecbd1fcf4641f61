// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's event offers getRegistryKey and register methods; this one only exposes the registry.
 */
public class RegisterEvent extends Event {
    public final ForgeRegistry<?> registry;
    public RegisterEvent(ForgeRegistry<?> registry) { this.registry = registry; }
}

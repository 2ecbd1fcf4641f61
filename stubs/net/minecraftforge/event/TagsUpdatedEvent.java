// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * This stub carries no data, while Forge's event exposes the registry access and update cause.
 */
public class TagsUpdatedEvent extends Event {}

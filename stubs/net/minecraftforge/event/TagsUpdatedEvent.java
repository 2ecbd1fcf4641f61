// Stand-in for Forge: posted after a data reload rebuilt the tags.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class TagsUpdatedEvent extends Event {}

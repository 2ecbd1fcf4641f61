// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.server.*;
import net.minecraftforge.eventbus.api.*;

/**
 * Unlike Forge's event, this stub has no addListener, so no reload listeners can be added.
 */
public class AddReloadListenerEvent extends Event {
    public final MinecraftServer server;
    public AddReloadListenerEvent(MinecraftServer server) { this.server = server; }
}

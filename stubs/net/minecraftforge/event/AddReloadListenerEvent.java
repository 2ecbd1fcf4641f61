// Stand-in for Forge: posted on the Forge bus when the server (re)loads its data; listeners do their reload work.
package net.minecraftforge.event;

import net.minecraft.server.*;
import net.minecraftforge.eventbus.api.*;

public class AddReloadListenerEvent extends Event {
    public final MinecraftServer server;
    public AddReloadListenerEvent(MinecraftServer server) { this.server = server; }
}

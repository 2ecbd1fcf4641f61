// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class MinecraftServer {
    public final List<ServerLevel> levels = new ArrayList<>();
    /**
     * Only posts these two events.
     */
    public void reload() {
        MinecraftForge.EVENT_BUS.post(new AddReloadListenerEvent(this));
        MinecraftForge.EVENT_BUS.post(new TagsUpdatedEvent());
    }
}

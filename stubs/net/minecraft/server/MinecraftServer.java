// Stand-in for Minecraft: the server; reload() is a server data reload as the game does it.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.TagsUpdatedEvent;

public class MinecraftServer {
    public final List<ServerLevel> levels = new ArrayList<>();
    public ServerLevel m_129783_() { return levels.get(0); }
    public void reload() {
        MinecraftForge.EVENT_BUS.post(new AddReloadListenerEvent(this));
        MinecraftForge.EVENT_BUS.post(new TagsUpdatedEvent());
    }
}

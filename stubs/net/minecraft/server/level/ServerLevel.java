// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    public ServerLevel() { this(new MinecraftServer()); }
    public ServerLevel(MinecraftServer server) { super(false); this.server = server; server.levels.add(this); }
    public MinecraftServer m_7654_() { return server; }
}

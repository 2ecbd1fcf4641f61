// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    /**
     * Starts with only minecraft and forge, while Forge lists every loaded mod.
     */
    public final Set<String> ids = new LinkedHashSet<>(Set.of("minecraft", "forge"));
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return ids.contains(modId); }
}

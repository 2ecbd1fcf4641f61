// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    public static final Map<String, IEventBus> BUSES = new LinkedHashMap<>();
    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    /**
     * There is one bus per ModLoadingContext.activeModId, so the result depends on the id Launcher
     * has set.
     */
    public IEventBus getModEventBus() { return BUSES.computeIfAbsent(ModLoadingContext.get().activeModId, id -> new EventBus()); }
}

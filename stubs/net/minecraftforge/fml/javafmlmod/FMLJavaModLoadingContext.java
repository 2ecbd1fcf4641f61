// Stand-in for Forge: gives the mod being constructed its own mod event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    public static final Map<String, IEventBus> BUSES = new LinkedHashMap<>();
    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    public IEventBus getModEventBus() { return BUSES.computeIfAbsent(ModLoadingContext.get().activeModId, id -> new EventBus()); }
}

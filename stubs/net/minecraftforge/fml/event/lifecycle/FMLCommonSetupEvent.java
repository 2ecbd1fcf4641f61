// Stand-in for Forge.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class FMLCommonSetupEvent extends Event {
    public final List<Runnable> work = new ArrayList<>();
    /**
     * This returns nothing, where Forge returns a CompletableFuture; Launcher runs the queue after
     * the event.
     */
    public void enqueueWork(Runnable task) { work.add(task); }
}

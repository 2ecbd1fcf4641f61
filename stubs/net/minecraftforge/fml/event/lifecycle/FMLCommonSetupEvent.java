// Stand-in for Forge: common setup; enqueued work runs after every mod saw the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class FMLCommonSetupEvent extends Event {
    public final List<Runnable> work = new ArrayList<>();
    public void enqueueWork(Runnable task) { work.add(task); }
}

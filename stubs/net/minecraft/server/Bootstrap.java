// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.block.*;

public class Bootstrap {
    private static boolean done;
    /**
     * Only forces loading of the listed stub classes, running their static registrations.
     */
    public static synchronized void m_135870_() {
        if (done) return;
        done = true;
        for (Class<?> c : List.of(Blocks.class, Items.class, EntityType.class, MobEffects.class, Potions.class, Attributes.class))
            try { Class.forName(c.getName(), true, c.getClassLoader()); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
    }
}

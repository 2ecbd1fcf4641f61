// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public class Slime extends Mob implements Enemy {
    private int size = 1;

    public Slime(EntityType<? extends Slime> type, Level level) { super(type, level); }

    public void m_7839_(int size, boolean resetHealth) {
        // Minecraft also scales speed and damage; this sets only health.
        this.size = size;
        m_21051_(Attributes.f_22276_).m_22100_(size * size);
        if (resetHealth) m_21153_(m_21233_());
    }
}

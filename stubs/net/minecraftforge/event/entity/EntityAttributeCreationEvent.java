// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.eventbus.api.*;

public class EntityAttributeCreationEvent extends Event {
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier map) {
        // This writes straight into the vanilla defaults map, whereas Forge collects the entries
        // in the event first.
        if (DefaultAttributes.f_22294_.putIfAbsent(type, map) != null)
            throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
    }
}

/*
 * Block item for the infusion claw block, resolved from its registry object when the item is
 * constructed.
 */
package solvedor.item;

import solvedor.Gadomancy;

import net.minecraft.world.item.BlockItem;

public class InfusionClawItem extends BlockItem {
    public InfusionClawItem() {
        super(Gadomancy.CLAW.get(), new Properties());
    }
}

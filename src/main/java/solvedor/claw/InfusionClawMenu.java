/*
 * Container menu of the infusion claw, tied to the CLAW_MENU type and to its block entity.
 */
package solvedor.claw;

import solvedor.Gadomancy;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class InfusionClawMenu extends AbstractContainerMenu {
    /**
     * Kept as given, while the inventory argument is not stored.
     */
    public final InfusionClawEntity tile;

    public InfusionClawMenu(int windowId, Inventory inventory, InfusionClawEntity tile) {
        super(Gadomancy.CLAW_MENU.get(), windowId);
        this.tile = tile;
    }
}

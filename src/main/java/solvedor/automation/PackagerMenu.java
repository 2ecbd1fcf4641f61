/*
 * Container menu of the packager, tied to the PACKAGER_MENU type and to the block entity it was
 * opened for.
 */
package solvedor.automation;

import solvedor.Gadomancy;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class PackagerMenu extends AbstractContainerMenu {
    /**
     * Kept as given, while the inventory argument is not stored.
     */
    public final PackagerBlockEntity tile;

    public PackagerMenu(int windowId, Inventory inventory, PackagerBlockEntity tile) {
        super(Gadomancy.PACKAGER_MENU.get(), windowId);
        this.tile = tile;
    }
}

/*
 * Block item for the portal focus when portal is true, otherwise the randomization focus; the
 * block is looked up at construction.
 */
package solvedor.item;

import solvedor.Gadomancy;

import net.minecraft.world.item.BlockItem;

public class ManipulationFocusItem extends BlockItem {
    public ManipulationFocusItem(boolean portal) {
        super((portal ? Gadomancy.PORTAL_FOCUS : Gadomancy.RANDOMIZATION_FOCUS).get(), new Properties());
    }
}

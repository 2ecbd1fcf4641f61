/*
 * Block item for the dropper block, resolved from its registry object when the item is
 * constructed.
 */
package solvedor.item;

import solvedor.Gadomancy;

import net.minecraft.world.item.BlockItem;

public class DropperBlockItem extends BlockItem {
    public DropperBlockItem() {
        super(Gadomancy.DROPPER.get(), new Properties());
    }
}

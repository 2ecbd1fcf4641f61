/*
 * Block item for the packager block, resolved from its registry object when the item is
 * constructed.
 */
package solvedor.item;

import solvedor.Gadomancy;

import net.minecraft.world.item.BlockItem;

public class PackagerBlockItem extends BlockItem {
    public PackagerBlockItem() {
        super(Gadomancy.PACKAGER.get(), new Properties());
    }
}

/*
 * Block item for the extended node jar block, resolved from its registry object when the item is
 * constructed.
 */
package solvedor.item;

import solvedor.Gadomancy;

import net.minecraft.world.item.BlockItem;

public class ExtendedNodeJarItem extends BlockItem {
    public ExtendedNodeJarItem() {
        super(Gadomancy.EXTENDED_JAR.get(), new Properties());
    }
}

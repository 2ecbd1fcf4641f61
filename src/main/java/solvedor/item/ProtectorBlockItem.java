/*
 * Block item for the protector block, resolved from its registry object when the item is
 * constructed.
 */
package solvedor.item;

import solvedor.Gadomancy;

import net.minecraft.world.item.BlockItem;

public class ProtectorBlockItem extends BlockItem {
    public ProtectorBlockItem() {
        super(Gadomancy.PROTECTOR.get(), new Properties());
    }
}

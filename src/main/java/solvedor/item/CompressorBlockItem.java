/*
 * Block item for the compressor block, resolved from its registry object when the item is
 * constructed.
 */
package solvedor.item;

import solvedor.Gadomancy;

import net.minecraft.world.item.BlockItem;

public class CompressorBlockItem extends BlockItem {
    public CompressorBlockItem() {
        super(Gadomancy.COMPRESSOR.get(), new Properties());
    }
}

/*
 * Block item for the pylon or, when cap is true, the pylon cap. The block is fetched at
 * construction, so blocks must already be registered.
 */
package solvedor.item;

import solvedor.Gadomancy;

import net.minecraft.world.item.BlockItem;

public class AuraPylonItem extends BlockItem {
    public AuraPylonItem(boolean cap) {
        super((cap ? Gadomancy.PYLON_CAP : Gadomancy.PYLON).get(), new Properties());
    }
}

/*
 * Plain item whose single fixed flag tells the disguised package variant from the ordinary one.
 */
package solvedor.item;

import net.minecraft.world.item.Item;

public class ArcanePackageItem extends Item {
    public final boolean disguised;

    public ArcanePackageItem(boolean disguised) {
        super(new Properties());
        this.disguised = disguised;
    }
}

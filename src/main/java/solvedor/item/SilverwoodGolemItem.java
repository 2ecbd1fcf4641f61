/*
 * Plain item with default properties and no behaviour of its own.
 */
package solvedor.item;

import net.minecraft.world.item.Item;

public class SilverwoodGolemItem extends Item {
    public SilverwoodGolemItem() {
        super(new Properties());
    }
}

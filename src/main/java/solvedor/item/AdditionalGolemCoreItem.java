/*
 * Plain item that remembers one golem core id string, fixed at construction and publicly readable.
 */
package solvedor.item;

import net.minecraft.world.item.Item;

public class AdditionalGolemCoreItem extends Item {
    public final String core;

    public AdditionalGolemCoreItem(String core) {
        super(new Properties());
        this.core = core;
    }
}

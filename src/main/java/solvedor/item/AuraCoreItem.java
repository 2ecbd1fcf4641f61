package solvedor.item;

import net.minecraft.world.item.Item;

/** An aura core of one primal, or the blank core. */
public class AuraCoreItem extends Item {
    public final String aspect;

    public AuraCoreItem(String aspect) {
        super(new Properties());
        this.aspect = aspect;
    }
}

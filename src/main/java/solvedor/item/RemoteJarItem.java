/*
 * Block item for the remote jar block, resolved from its registry object when the item is
 * constructed.
 */
package solvedor.item;

import solvedor.Gadomancy;

import net.minecraft.world.item.BlockItem;

public class RemoteJarItem extends BlockItem {
    public RemoteJarItem() {
        super(Gadomancy.REMOTE_JAR.get(), new Properties());
    }
}

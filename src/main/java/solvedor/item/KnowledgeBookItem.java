/*
 * Block item for the knowledge book block, resolved from its registry object when the item is
 * constructed.
 */
package solvedor.item;

import solvedor.Gadomancy;

import net.minecraft.world.item.BlockItem;

public class KnowledgeBookItem extends BlockItem {
    public KnowledgeBookItem() {
        super(Gadomancy.KNOWLEDGE_BOOK.get(), new Properties());
    }
}

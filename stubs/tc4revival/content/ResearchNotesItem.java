// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.world.item.*;
import tc4revival.research.*;
public class ResearchNotesItem extends Item {
    public ResearchNotesItem() { super(new Properties().m_41487_(1)); }
    public static ItemStack create(ResearchNote note) {
        ItemStack stack = new ItemStack(TCItems.RESEARCH_NOTES.get());
        ResearchNoteNbt.write(stack.m_41784_(), note);
        return stack;
    }
}

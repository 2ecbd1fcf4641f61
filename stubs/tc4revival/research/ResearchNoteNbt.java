// Stand-in for tc4revival.
package tc4revival.research;
import java.util.*;
import net.minecraft.nbt.*;
import tc4revival.aspect.*;
public final class ResearchNoteNbt {
    public record ReadResult(Optional<ResearchNote> note, List<String> problems) {}
    public static ReadResult read(CompoundTag tag, AspectCatalog catalog) {
        if (tag == null || tag.m_128461_("key").isEmpty()) return new ReadResult(Optional.empty(), List.of("no research key"));
        List<String> problems = new ArrayList<>();
        Map<String, Aspect> grid = new LinkedHashMap<>();
        CompoundTag cells = tag.m_128469_("grid");
        for (String cell : cells.m_128431_())
            catalog.find(cells.m_128461_(cell)).ifPresentOrElse(a -> grid.put(cell, a), () -> problems.add("unknown aspect at " + cell));
        return new ReadResult(Optional.of(new ResearchNote(tag.m_128461_("key"), tag.m_128451_("color"), tag.m_128471_("complete"),
                tag.m_128451_("copies"), grid)), problems);
    }
    public static void write(CompoundTag tag, ResearchNote note) {
        tag.m_128359_("key", note.key());
        tag.m_128405_("color", note.color());
        tag.m_128379_("complete", note.complete());
        tag.m_128405_("copies", note.copies());
        CompoundTag cells = new CompoundTag();
        note.grid().forEach((cell, a) -> cells.m_128359_(cell, a.tag()));
        tag.m_128365_("grid", cells);
    }
}

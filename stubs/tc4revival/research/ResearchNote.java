// Stand-in for tc4revival.
package tc4revival.research;
import java.util.*;
import tc4revival.aspect.*;
public record ResearchNote(String key, int color, boolean complete, int copies, Map<String, Aspect> grid) {}

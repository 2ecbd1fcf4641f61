// Stand-in for tc4revival.
package tc4revival.aspect;
import java.util.*;
public record Aspect(String tag, List<String> components, int color) {
    public boolean isPrimal() { return components.isEmpty(); }
    @Override public String toString() { return tag; }
}

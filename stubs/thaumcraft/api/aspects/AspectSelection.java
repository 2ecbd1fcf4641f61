// Stand-in for thaumcraft API.
package thaumcraft.api.aspects;
import tc4revival.aspect.Aspect;
import java.util.*;
import tc4revival.aspect.*;
public final class AspectSelection {
    public static List<Aspect> select(AspectCatalog catalog, String id) {
        if (id.equals("thaumcraft:node_manipulation")) return catalog.primals();
        throw new IllegalArgumentException("Unknown aspect selection " + id);
    }
    public static boolean includes(String id, Aspect aspect) { return select(TCAspects.catalog(), id).contains(aspect); }
}

// Stand-in for thaumcraft API.
package thaumcraft.api.aspects;
import tc4revival.aspect.*;
public final class Aspect {
    public static tc4revival.aspect.Aspect getAspect(String name) { return TCAspects.catalog().find(name).orElse(null); }
}

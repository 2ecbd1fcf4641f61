// Stand-in for tc4revival.
package tc4revival.content;
import tc4revival.aspect.*;
public interface RevealedAspectContainer {
    AspectAmounts revealedAspects();
}

// Stand-in for tc4revival: a block entity whose aspects revealing gear shows.
package tc4revival.content;
import tc4revival.aspect.*;
public interface RevealedAspectContainer {
    AspectAmounts revealedAspects();
}

// Stand-in for tc4revival.
package tc4revival.aspect.recipe;
public final class RecipeAspectData {
    public record Key(String item, int meta) {}
}

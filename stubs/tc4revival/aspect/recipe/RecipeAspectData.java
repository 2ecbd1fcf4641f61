// Stand-in for tc4revival: recipe aspect data keys (item id and meta).
package tc4revival.aspect.recipe;
public final class RecipeAspectData {
    public record Key(String item, int meta) {}
}

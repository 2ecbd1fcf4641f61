// Stand-in for KubeJS.
package dev.latvian.mods.kubejs;

import dev.latvian.mods.kubejs.recipe.schema.*;
import dev.latvian.mods.kubejs.script.*;

public class KubeJSPlugin {
    public void registerEvents() {}
    public void registerRecipeSchemas(RegisterRecipeSchemasEvent event) {}
    public void registerBindings(BindingsEvent event) {}
}

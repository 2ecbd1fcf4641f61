// Stand-in for tc4revival.
package tc4revival.compat.kubejs;

import dev.latvian.mods.kubejs.script.*;
import dev.latvian.mods.kubejs.script.data.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public final class ThaumcraftKubeJSPlugin {
    public static final List<Consumer<DataPackEventJS>> SERVER_DATA = new CopyOnWriteArrayList<>();

    public static void onServerData(BindingsEvent event, Consumer<DataPackEventJS> callback) { SERVER_DATA.add(callback); }

    public static void runServerData() {
        var event = new DataPackEventJS();
        for (var callback : SERVER_DATA) PackRowsEvent.invoke("server data", () -> callback.accept(event));
    }
}

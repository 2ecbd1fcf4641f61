// Stand-in for tc4revival.
package tc4revival.compat.kubejs;

import com.google.gson.*;
import dev.latvian.mods.kubejs.event.*;
import dev.latvian.mods.kubejs.script.*;
import dev.latvian.mods.kubejs.script.data.*;
import thaumcraft.api.data.*;
import java.util.*;

public class PackRowsEvent extends EventJS {
    public final List<JsonObject> rows = new ArrayList<>();

    public void row(JsonObject row) { rows.add(row.deepCopy()); }

    public void add(String id, JsonObject row) {
        JsonObject copy = row.deepCopy();
        copy.addProperty("id", id);
        rows.add(copy);
    }

    public void publish(EventHandler handler, DataPackEventJS event, String tablePath) {
        if (handler.hasListeners()) handler.post(ScriptType.SERVER, this);
        PackDataTable.scriptRows(tablePath, rows);
    }

    public static void invoke(String id, Runnable callback) {
        try {
            callback.run();
        } catch (RuntimeException e) {
            ScriptType.SERVER.error(id, e);
        }
    }
}

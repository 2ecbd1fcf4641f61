// Stand-in for thaumcraft API.
package thaumcraft.api.data;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.function.*;
public final class PackDataTable<T> {
    public static final Map<String, PackDataTable<?>> TABLES = new LinkedHashMap<>();
    public static final Map<String, List<JsonObject>> PACK_ROWS = new HashMap<>();
    private static final Map<String, List<JsonObject>> SCRIPT_ROWS = new HashMap<>();
    public final String path;
    public final List<String> rejected = new ArrayList<>();
    private final boolean synced;
    private final Function<JsonObject, T> decoder;
    private final List<JsonObject> builtins = new ArrayList<>();
    private Consumer<T> validator = row -> {};
    private Map<String, T> server = Map.of(), client = Map.of();
    private PackDataTable(String path, boolean synced, Function<JsonObject, T> decoder) { this.path = path; this.synced = synced; this.decoder = decoder; }
    public static <T> PackDataTable<T> register(String path, boolean synced, Function<JsonObject, T> decoder) {
        PackDataTable<T> table = new PackDataTable<>(path, synced, decoder);
        if (TABLES.putIfAbsent(path, table) != null) throw new IllegalArgumentException("Duplicate pack data table " + path);
        return table;
    }
    public PackDataTable<T> builtins(String namespace, String name) {
        String file = "data/" + namespace + "/" + path + "/" + name + ".json";
        try (var in = new InputStreamReader(Objects.requireNonNull(PackDataTable.class.getClassLoader().getResourceAsStream(file), file))) {
            JsonElement json = JsonParser.parseReader(in);
            (json.isJsonArray() ? json.getAsJsonArray() : json.getAsJsonObject().getAsJsonArray("rows")).forEach(row -> builtins.add(row.getAsJsonObject()));
        } catch (IOException e) { throw new UncheckedIOException(e); }
        server = client = decode(builtins);
        return this;
    }
    public PackDataTable<T> validateOnReload(Consumer<T> validator) { this.validator = validator; return this; }
    public Map<String, T> server() { return server; }
    public Map<String, T> client() { return client; }
    public static void scriptRows(String path, List<JsonObject> rows) { SCRIPT_ROWS.put(path, List.copyOf(rows)); }
    public static void reloadAll(Runnable scripts) {
        SCRIPT_ROWS.clear();
        scripts.run();
        TABLES.values().forEach(PackDataTable::reload);
    }
    public void reload() {
        rejected.clear();
        List<JsonObject> rows = new ArrayList<>(builtins);
        rows.addAll(PACK_ROWS.getOrDefault(path, List.of()));
        rows.addAll(SCRIPT_ROWS.getOrDefault(path, List.of()));
        Map<String, T> next = decode(rows);
        next.forEach((id, row) -> {
            try { validator.accept(row); } catch (RuntimeException e) { throw new IllegalStateException(path + " row " + id + ": " + e.getMessage(), e); }
        });
        server = next;
        if (synced) client = next;
    }
    private Map<String, T> decode(List<JsonObject> rows) {
        Map<String, T> out = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            try { out.put(PackFields.id(row, "id"), decoder.apply(row)); } catch (RuntimeException e) { rejected.add(path + " " + row.get("id") + ": " + e.getMessage()); }
        }
        return Collections.unmodifiableMap(out);
    }
}

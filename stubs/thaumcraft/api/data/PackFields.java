// Stand-in for thaumcraft API.
package thaumcraft.api.data;
import com.google.gson.*;
public final class PackFields {
    public static String id(JsonObject row, String field) {
        JsonElement e = row.get(field);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) throw new IllegalArgumentException(field + ": expected an id");
        String id = e.getAsString();
        if (!id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+")) throw new IllegalArgumentException(field + ": invalid id " + id);
        return id;
    }
    public static int integer(JsonObject row, String field, int min, int max) {
        JsonElement e = row.get(field);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber() || e.getAsDouble() != Math.rint(e.getAsDouble()))
            throw new IllegalArgumentException(field + ": expected an integer");
        double v = e.getAsDouble();
        if (v < min || v > max) throw new IllegalArgumentException(field + " must be " + min + ".." + max);
        return (int) v;
    }
}

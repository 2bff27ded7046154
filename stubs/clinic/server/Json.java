// Stand-in for the clinic's API server (dxyz backend): small JSON helpers shared by the handler groups.
package clinic.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Helpers for the seed objects. Seed keys starting with "_" are server-side only and never sent. */
final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();
    static final Gson COMPACT = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** String value of a key ("" when absent or not a primitive). */
    static String str(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return Req.toInt(str(o, key), 0);
    }

    /** Deep copy without the server-only "_" keys. */
    static JsonObject clean(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                out.add(e.getKey(), cleanAny(e.getValue()));
            }
        }
        return out;
    }

    private static JsonElement cleanAny(JsonElement e) {
        if (e.isJsonObject()) {
            return clean(e.getAsJsonObject());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(cleanAny(x));
            }
            return a;
        }
        return e.deepCopy();
    }

    /** Copy of the given keys only (those present). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, cleanAny(o.get(k)));
            }
        }
        return out;
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    static JsonArray strings(Collection<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(new JsonPrimitive(v));
        }
        return a;
    }

    static JsonArray array(Collection<JsonObject> values) {
        JsonArray a = new JsonArray();
        for (JsonObject v : values) {
            a.add(v);
        }
        return a;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static List<String> stringList(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }
}

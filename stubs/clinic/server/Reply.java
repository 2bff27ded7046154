// Stand-in for the clinic's API server (dxyz backend): the reply envelope {resultcode, resultmsg, resultvalue}.
package clinic.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * resultcode is a string ("200", "201", "404"), resultmsg a short text the app toasts, resultvalue an object
 * (never null) holding only the keys the calling screen tests.
 */
final class Reply {
    static final String HOST = "{host}";

    final String code;
    final String msg;
    final JsonObject value = new JsonObject();

    private Reply(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    static Reply ok(String msg) {
        return new Reply("200", msg);
    }

    static Reply fail(String msg) {
        return new Reply("404", msg);
    }

    static Reply of(String code, String msg) {
        return new Reply(code, msg);
    }

    Reply put(String key, String v) {
        value.addProperty(key, v);
        return this;
    }

    Reply put(String key, JsonElement v) {
        value.add(key, v);
        return this;
    }

    /** A flag whose value is its own name (dotlaud, recomment, registers, userpwd, ...). */
    Reply flag(String key) {
        return put(key, key);
    }

    /** The JSON text, with the seeds' "{host}" placeholder turned into this server's address. */
    String toJson(String host) {
        JsonObject o = new JsonObject();
        o.addProperty("resultcode", code);
        o.addProperty("resultmsg", msg);
        o.add("resultvalue", value);
        return Json.COMPACT.toJson(o).replace(HOST, host);
    }
}

// Part of the backend replacement (see Backend): a reply body, {status: true, message, ...}.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Reply {
    private static final Gson GSON = new Gson();
    final JsonObject body = new JsonObject();

    public static Reply ok(String message) {
        Reply reply = new Reply();
        reply.body.addProperty("status", true);
        reply.body.addProperty("message", message);
        return reply;
    }

    /** Adds a top-level key; the value is turned into JSON as Gson does. */
    public Reply put(String key, Object value) {
        body.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return this;
    }
}

/*
 * Wraps any backend reply so that its common status and message are read once, while the whole
 * JSON object stays available through raw() for the models' own parsers. The class-level
 * @JsonAdapter makes Gson use Adapter instead of reflection, so body is filled only by read() and
 * write() sends body alone.
 */
package com.torviro.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Any reply of the backend: status and message, with the whole body kept, since the callers'
 * models parse its top-level keys.
 */
@JsonAdapter(CommonResponse.Adapter.class)
public class CommonResponse {
    public boolean status;
    public String message;
    /**
     * Starts as an empty object, so raw() gives "{}" for a reply that is not a JSON object instead
     * of failing.
     */
    private JsonObject body = new JsonObject();

    /** The whole body as JSON. */
    public String raw() {
        return body.toString();
    }

    static class Adapter extends TypeAdapter<CommonResponse> {
        @Override
        public void write(JsonWriter out, CommonResponse value) throws IOException {
            // Only body is written, so changes to status or message on the object do not appear in
            // the output.
            Streams.write(value.body, out);
        }

        @Override
        public CommonResponse read(JsonReader in) throws IOException {
            // Reads the whole value as a tree, so an array or primitive reply does not throw here;
            // it just leaves the defaults.
            JsonElement element = Streams.parse(in);
            CommonResponse response = new CommonResponse();
            // For a non-object reply, status stays false, message stays null and body stays empty.
            if (element.isJsonObject()) {
                response.body = element.getAsJsonObject();
                JsonElement status = response.body.get("status");
                JsonElement message = response.body.get("message");
                // A missing or JSON-null status gives false. A string or number is passed through
                // Boolean.parseBoolean, so "true" gives true while "status":1 gives false.
                response.status = status != null && !status.isJsonNull() && status.getAsBoolean();
                response.message = message != null && !message.isJsonNull() ? message.getAsString() : null;
            }
            return response;
        }
    }
}

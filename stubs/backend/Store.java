// Part of the backend replacement (see Backend): the in-memory state, seeded from seed.json. What
// one call writes, later calls read. Its collections are JSON arrays of objects keyed as the app's
// models read them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Store {
    public final JsonObject data;
    private final Map<String, Integer> tokens = new HashMap<>();
    private static final int FIRST_ID = 10000;
    private int nextId = FIRST_ID;

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store fromSeed() {
        return new Store(readSeed());
    }

    private static JsonObject readSeed() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read seed.json", e);
        }
    }

    /** Back to the seed: everything written since is gone and nobody is signed in. */
    public synchronized void reset() {
        data.keySet().clear();
        readSeed().entrySet().forEach(entry -> data.add(entry.getKey(), entry.getValue()));
        tokens.clear();
        nextId = FIRST_ID;
    }

    public int nextId() {
        return nextId++;
    }

    /**
     * A collection of the state; an empty one is made on first use. Like find, it takes the lock
     * that a request holds while it is answered, so a test reading the state doesn't meet a write.
     */
    public synchronized JsonArray array(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first object of a collection whose key holds the value (compared as text), or null. */
    public synchronized JsonObject find(String collection, String key, Object value) {
        for (JsonElement element : array(collection)) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && !object.get(key).isJsonNull() && object.get(key).getAsString().equals(String.valueOf(value))) {
                return object;
            }
        }
        return null;
    }

    /** A client of the app; its JSON is the profile, which the backend answers as answered() gives it. */
    public class User {
        public final JsonObject profile;

        User(JsonObject profile) {
            this.profile = profile;
        }

        public int id() {
            return profile.get("id").getAsInt();
        }

        /**
         * The profile with its completion (Profile.percentage): the share of the parts the profile
         * hub shows that are filled (name, photo) or verified (email, phone, payment), and the
         * client's rate (Profile.rate), the mean of the freelancers' reviews of them, when any.
         */
        public JsonObject answered() {
            int done = 0;
            for (String part : new String[]{"firstName", "lastName", "profilePic"}) {
                done += profile.has(part) && !profile.get(part).isJsonNull() && !profile.get(part).getAsString().isEmpty() ? 1 : 0;
            }
            JsonObject trust = profile.has("trustRate") ? profile.getAsJsonObject("trustRate") : new JsonObject();
            for (String badge : new String[]{"email", "phoneNumber", "payment"}) {
                done += trust.has(badge) && trust.get(badge).getAsInt() == 1 ? 1 : 0;
            }
            JsonObject percentage = new JsonObject();
            percentage.addProperty("totalPercentage", done * 100.0 / 6);
            JsonObject answer = profile.deepCopy();
            answer.add("percentage", percentage);
            double stars = 0;
            int reviews = 0;
            for (JsonElement element : array("clientReviews")) {
                if (element.getAsJsonObject().get("clientId").getAsInt() == id()) {
                    stars += element.getAsJsonObject().get("rate").getAsDouble();
                    reviews++;
                }
            }
            if (reviews > 0) {
                answer.addProperty("rate", stars / reviews);
            }
            return answer;
        }
    }

    public User user(int id) {
        JsonObject profile = find("users", "id", id);
        return profile == null ? null : new User(profile);
    }

    public User userForToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    /** Signs a user in: a new token that names them in the Authorization header. */
    public String signIn(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id());
        return token;
    }

    public void signOut(String token) {
        tokens.remove(token);
    }

    /** A file of a multipart body. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        public Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }
}

// Part of the backend replacement (see Backend): the app's Socket.IO events and the chat list
// (api/users/getAllUsers). A client names its user with verifyUser; the others are told when that
// user comes online or goes offline. Messages are kept per conversation in the Store ("messages")
// and delivered to both parties' connected clients; history is paged newest first, typing and seen
// marks go to the other party, and each side can mute the conversation ("chatMutes").
package backend;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class ChatSocket {
    /** Where the chat's attached files are kept, by their name. */
    static final String CHAT_FILE_PATH = "https://files.torviro.example/chat/";
    /** The user that each connected client named. */
    private final Map<UUID, Integer> users = new ConcurrentHashMap<>();
    private final Backend backend;

    private ChatSocket(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend backend) {
        ChatSocket chat = new ChatSocket(backend);
        SocketIOServer server = backend.socket();
        server.addEventListener("verifyUser", Map.class, (client, data, ack) -> chat.verify(client, data));
        server.addEventListener("getMessageHistory", Map.class, (client, data, ack) -> chat.history(client, data));
        server.addEventListener("sendMessage", Map.class, (client, data, ack) -> chat.send(client, data));
        server.addEventListener("sendTyping", Map.class, (client, data, ack) -> chat.typing(data));
        server.addEventListener("messageSeen", Map.class, (client, data, ack) -> chat.seen(data));
        server.addEventListener("userToMuteUnmute", Map.class, (client, data, ack) -> chat.mute(client, data));
        server.addDisconnectListener(chat::disconnected);
        backend.route("api/users/getAllUsers", request -> chat.conversations(request));
    }

    private void verify(SocketIOClient client, Map<?, ?> data) {
        int userId = ((Number) data.get("profile_id")).intValue();
        synchronized (backend.store) {
            if (party(userId) == null) {
                client.sendEvent("userVerifyError", "Unknown user");
                return;
            }
        }
        users.put(client.getSessionId(), userId);
        broadcastPresence(client, userId, "onlineParticularUser", 1);
    }

    private void disconnected(SocketIOClient client) {
        Integer userId = users.remove(client.getSessionId());
        if (userId != null && !users.containsValue(userId)) {
            broadcastPresence(client, userId, "offlineParticularUser", 0);
        }
    }

    private void broadcastPresence(SocketIOClient from, int userId, String event, int online) {
        JsonObject datum = new JsonObject();
        datum.addProperty("id", userId);
        synchronized (backend.store) {
            datum.addProperty("username", party(userId).get("username").getAsString());
        }
        datum.addProperty("isSocketOnline", online);
        // Only clients that have verified hear it: a client that has just connected may not have
        // finished its own connect yet, and socket.io-client 2.1.x hands an event that arrives
        // then to its listener with the event's name as the first argument.
        for (UUID session : users.keySet()) {
            SocketIOClient other = backend.socket().getClient(session);
            if (other != null && !session.equals(from.getSessionId())) {
                other.sendEvent(event, datum.toString());
            }
        }
    }

    /** The people the user has talked with, the latest conversation first, each with its last message. */
    private Reply conversations(Request request) throws ApiError {
        int userId = number(request.param("profileId"));
        if (party(userId) == null) {
            throw new ApiError("Unknown user");
        }
        Map<Integer, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject message : sortedMessages()) {
            int sender = message.get("senderId").getAsInt();
            int receiver = message.get("receiverId").getAsInt();
            if (sender == userId || receiver == userId) {
                last.put(sender == userId ? receiver : sender, message);
            }
        }
        List<Map.Entry<Integer, JsonObject>> entries = new ArrayList<>(last.entrySet());
        entries.sort(Comparator.comparingLong((Map.Entry<Integer, JsonObject> entry) ->
                entry.getValue().get("createdAtMillis").getAsLong()).reversed());
        JsonArray data = new JsonArray();
        for (Map.Entry<Integer, JsonObject> entry : entries) {
            JsonObject other = party(entry.getKey());
            JsonObject message = entry.getValue();
            JsonObject datum = new JsonObject();
            datum.addProperty("id", entry.getKey());
            datum.addProperty("username", other.get("username").getAsString());
            datum.addProperty("profilePic", other.has("photo") ? other.get("photo").getAsString() : "");
            datum.addProperty("isSocketOnline", users.containsValue(entry.getKey()) ? 1 : 0);
            datum.addProperty("typing", false);
            JsonObject lastMessage = new JsonObject();
            lastMessage.addProperty("senderId", message.get("senderId").getAsInt());
            lastMessage.addProperty("message", message.get("message").getAsString());
            lastMessage.addProperty("messageCreatedAt", message.get("createdAtMillis").getAsLong());
            lastMessage.addProperty("isSeenMessage", message.get("isSeenMessage").getAsString());
            lastMessage.add("file", message.get("file"));
            datum.add("lastMessageData", lastMessage);
            data.add(datum);
        }
        return Reply.ok("Chat users").put("data", data);
    }

    /**
     * A page of a conversation, oldest first: the limit newest messages older than the cursor's
     * message. The cursor of the next page is the oldest message of this one, null on the last.
     */
    private void history(SocketIOClient client, Map<?, ?> data) {
        JsonObject reply;
        JsonObject people = null;
        synchronized (backend.store) {
            Integer me = id(data.get("senderId"));
            Integer other = id(data.get("receiverId"));
            if (me == null || other == null || party(me) == null || party(other) == null
                    || !("#message#" + me + "-" + other).equals(data.get("partitionKey"))) {
                client.sendEvent("inValidMessageHistoryRequest", "Invalid conversation");
                return;
            }
            int limit = data.get("limit") instanceof Number ? ((Number) data.get("limit")).intValue() : 10;
            Object cursor = data.get("lastEvaluatedKey") instanceof Map
                    ? ((Map<?, ?>) data.get("lastEvaluatedKey")).get("messageId") : null;
            List<JsonObject> older = new ArrayList<>();
            boolean beforeCursor = cursor == null;
            List<JsonObject> all = conversation(me, other);
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject message = all.get(i);
                if (beforeCursor) {
                    older.add(message);
                } else if (message.get("messageId").getAsString().equals(String.valueOf(cursor))) {
                    beforeCursor = true;
                }
            }
            List<JsonObject> page = older.subList(0, Math.min(limit, older.size()));
            JsonArray list = new JsonArray();
            for (int i = page.size() - 1; i >= 0; i--) {
                list.add(forUser(page.get(i), me));
            }
            JsonObject body = new JsonObject();
            if (older.size() > page.size()) {
                JsonObject next = new JsonObject();
                next.addProperty("messageId", page.get(page.size() - 1).get("messageId").getAsString());
                body.add("lastEvaluatedKey", next);
            }
            body.add("dataChatList", list);
            JsonObject project = new JsonObject();
            project.addProperty("projectId", id(data.get("projectId")) != null ? id(data.get("projectId")) : 0);
            // A caller that names only the project: a job post of the client is a job (type 2).
            String projectType = data.get("projectType") != null ? String.valueOf(data.get("projectType"))
                    : backend.store.find("jobPosts", "id", data.get("projectId")) != null ? "2" : "";
            project.addProperty("projectType", projectType);
            project.addProperty("c_mute", muted(me, other));
            body.add("project", project);
            reply = new JsonObject();
            reply.add("data", body);
            if (cursor == null) {
                people = new JsonObject();
                JsonObject both = new JsonObject();
                both.add("senderData", person(me));
                both.add("receiverData", person(other));
                people.add("data", both);
            }
        }
        client.sendEvent("loadMessageHistory", reply.toString());
        if (people != null) {
            client.sendEvent("loadSenderReceiverData", people.toString());
        }
    }

    /** Keeps a message (with its files) and hands it to both parties' clients. */
    private void send(SocketIOClient client, Map<?, ?> data) {
        JsonObject message;
        synchronized (backend.store) {
            Integer me = id(data.get("senderId"));
            Integer other = id(data.get("receiverId"));
            String text = data.get("message") == null ? "" : String.valueOf(data.get("message")).trim();
            List<?> files = data.get("files") instanceof List ? (List<?>) data.get("files") : new ArrayList<>();
            if (me == null || other == null || party(me) == null || party(other) == null
                    || !("#message#" + me + "-" + other).equals(data.get("partitionKey"))) {
                client.sendEvent("inValidMessage", "Invalid conversation");
                return;
            }
            if (text.isEmpty() && files.isEmpty()) {
                client.sendEvent("inValidMessage", "Message is empty");
                return;
            }
            JsonArray saved = new JsonArray();
            for (Object file : files) {
                String fileName = file instanceof Map ? String.valueOf(((Map<?, ?>) file).get("filename")) : "";
                byte[] bytes = decode(file instanceof Map ? ((Map<?, ?>) file).get("base64") : null);
                if (bytes == null || bytes.length == 0 || fileName.trim().isEmpty()) {
                    client.sendEvent("invalidFile", "Invalid file " + fileName);
                    return;
                }
                JsonObject stored = new JsonObject();
                stored.addProperty("id", backend.store.nextId());
                stored.addProperty("filename", fileName);
                stored.addProperty("size", bytes.length);
                backend.store.array("chatFiles").add(stored);
                JsonObject name = new JsonObject();
                name.addProperty("file", CHAT_FILE_PATH + stored.get("id").getAsInt() + "/" + fileName);
                saved.add(name);
            }
            long now = System.currentTimeMillis();
            message = new JsonObject();
            message.addProperty("messageId", "m" + backend.store.nextId());
            message.addProperty("senderId", me);
            message.addProperty("receiverId", other);
            message.addProperty("message", text);
            message.addProperty("createdAtMillis", now);
            message.addProperty("messageCreatedAt", isoTime(now));
            message.addProperty("isSeenMessage", "1");
            if (saved.size() > 0) {
                JsonObject file = new JsonObject();
                file.add("files", saved);
                message.add("file", file);
            }
            backend.store.array("messages").add(message);
            if (saved.size() > 0) {
                client.sendEvent("fileSavedSuccess", saved.toString());
            }
        }
        int me = message.get("senderId").getAsInt();
        int other = message.get("receiverId").getAsInt();
        sendTo(me, "getMessage", forUser(message, me).toString());
        if (other != me) {
            sendTo(other, "getMessage", forUser(message, other).toString());
        }
    }

    private void typing(Map<?, ?> data) {
        Integer me = id(data.get("senderId"));
        Integer other = id(data.get("receiverId"));
        if (me == null || other == null) {
            return;
        }
        JsonObject typing = new JsonObject();
        typing.addProperty("senderId", me);
        typing.addProperty("receiverId", other);
        typing.addProperty("type", Boolean.TRUE.equals(data.get("type")));
        sendTo(other, "getTyping", typing.toString());
    }

    /** The viewer (senderId) has seen what the other party sent; the other party is told which messages. */
    private void seen(Map<?, ?> data) {
        Integer me = id(data.get("senderId"));
        Integer other = id(data.get("receiverId"));
        if (me == null || other == null) {
            return;
        }
        JsonArray ids = new JsonArray();
        synchronized (backend.store) {
            for (JsonObject message : conversation(me, other)) {
                if (message.get("senderId").getAsInt() == other && !"2".equals(message.get("isSeenMessage").getAsString())) {
                    message.addProperty("isSeenMessage", "2");
                    ids.add(message.get("messageId").getAsString());
                }
            }
        }
        if (ids.size() > 0) {
            JsonObject event = new JsonObject();
            event.add("messageIds", ids);
            sendTo(other, "getMessageSeenEvent", event.toString());
        }
    }

    /** Mutes or unmutes, for the client's user, the conversation that "#message#OTHER-ME" names. */
    private void mute(SocketIOClient client, Map<?, ?> data) {
        Integer me = users.get(client.getSessionId());
        String[] pair = String.valueOf(data.get("partitionKey")).replace("#message#", "").split("-");
        Integer other = pair.length == 2 ? id(pair[0]) : null;
        if (me == null || other == null || !pair[1].equals(String.valueOf(me))) {
            client.sendEvent("inValidMessage", "Invalid conversation");
            return;
        }
        boolean mute = Boolean.TRUE.equals(data.get("c_mute"));
        synchronized (backend.store) {
            JsonObject row = null;
            for (JsonElement element : backend.store.array("chatMutes")) {
                JsonObject candidate = element.getAsJsonObject();
                if (candidate.get("userId").getAsInt() == me && candidate.get("otherId").getAsInt() == other) {
                    row = candidate;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("otherId", other);
                backend.store.array("chatMutes").add(row);
            }
            row.addProperty("c_mute", mute);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("c_mute", mute);
        client.sendEvent("responseOfMuteUnmute", reply.toString());
    }

    private boolean muted(int me, int other) {
        for (JsonElement element : backend.store.array("chatMutes")) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("userId").getAsInt() == me && row.get("otherId").getAsInt() == other) {
                return row.get("c_mute").getAsBoolean();
            }
        }
        return false;
    }

    private void sendTo(int userId, String event, String payload) {
        for (Map.Entry<UUID, Integer> entry : users.entrySet()) {
            SocketIOClient client = backend.socket().getClient(entry.getKey());
            if (entry.getValue() == userId && client != null) {
                client.sendEvent(event, payload);
            }
        }
    }

    /** A message as one party's app reads it: self when that party sent it. */
    private JsonObject forUser(JsonObject message, int userId) {
        JsonObject copy = message.deepCopy();
        copy.addProperty("senderId", String.valueOf(message.get("senderId").getAsInt()));
        copy.addProperty("receiverId", String.valueOf(message.get("receiverId").getAsInt()));
        copy.addProperty("self", message.get("senderId").getAsInt() == userId);
        copy.remove("createdAtMillis");
        return copy;
    }

    private List<JsonObject> sortedMessages() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement element : backend.store.array("messages")) {
            all.add(element.getAsJsonObject());
        }
        all.sort(Comparator.comparingLong(message -> message.get("createdAtMillis").getAsLong()));
        return all;
    }

    /** The messages between two people, oldest first. */
    private List<JsonObject> conversation(int me, int other) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : sortedMessages()) {
            int sender = message.get("senderId").getAsInt();
            int receiver = message.get("receiverId").getAsInt();
            if ((sender == me && receiver == other) || (sender == other && receiver == me)) {
                messages.add(message);
            }
        }
        return messages;
    }

    /** A client or a freelancer by id, or null. */
    private JsonObject party(int id) {
        JsonObject user = backend.store.find("users", "id", id);
        return user != null ? user : backend.store.find("agents", "id", id);
    }

    private JsonObject person(int id) {
        JsonObject party = party(id);
        JsonObject person = new JsonObject();
        person.addProperty("id", id);
        person.addProperty("username", party.get("username").getAsString());
        person.addProperty("first_name", party.has("firstName") ? party.get("firstName").getAsString() : "");
        person.addProperty("last_name", party.has("lastName") ? party.get("lastName").getAsString() : "");
        person.addProperty("profile_pic", party.has("photo") ? party.get("photo").getAsString() : "");
        person.addProperty("isSocketOnline", users.containsValue(id) ? "1" : "0");
        person.addProperty("is_chat", "1");
        return person;
    }

    private static Integer id(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? null : Integer.valueOf(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int number(String value) throws ApiError {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("Invalid number " + value);
        }
    }

    private static byte[] decode(Object base64) {
        try {
            return base64 == null ? null : Base64.getMimeDecoder().decode(String.valueOf(base64));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String isoTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}

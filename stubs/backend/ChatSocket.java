// Part of the backend replacement (see Backend): the app's Socket.IO events. A client names its
// user with verifyUser; the others are told when that user comes online or goes offline.
package backend;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class ChatSocket {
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
        server.addDisconnectListener(chat::disconnected);
    }

    private void verify(SocketIOClient client, Map<?, ?> data) {
        int userId = ((Number) data.get("profile_id")).intValue();
        if (backend.store.user(userId) == null) {
            client.sendEvent("userVerifyError", "Unknown user");
            return;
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
        datum.addProperty("username", backend.store.user(userId).profile.get("username").getAsString());
        datum.addProperty("isSocketOnline", online);
        for (SocketIOClient other : backend.socket().getAllClients()) {
            if (!other.getSessionId().equals(from.getSessionId())) {
                other.sendEvent(event, datum.toString());
            }
        }
    }
}

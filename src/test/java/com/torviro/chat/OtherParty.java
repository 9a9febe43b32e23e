/*
 * A second Socket.IO client of the test backend, standing in for the other side of a conversation.
 * The constructor registers a queue for each event named, connects over WebSocket only, waits up
 * to 5 s for the connection, and then identifies itself with verifyUser. Socket callbacks append
 * payloads as text to that event's queue, and next() takes them in arrival order, waiting up to 5
 * s.
 */
package com.torviro.chat;

import backend.Backend;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Test helper: the other side of a conversation, a second Socket.IO client of the backend. */
final class OtherParty implements AutoCloseable {
    private final Socket socket;
    /**
     * One queue per event, filled on the socket's threads and drained by next() on the test
     * thread.
     */
    private final Map<String, BlockingQueue<String>> events = new ConcurrentHashMap<>();

    OtherParty(int profileId, String... listenTo) throws Exception {
        IO.Options options = new IO.Options();
        options.transports = new String[]{WebSocket.NAME};
        socket = IO.socket(Backend.shared().url(), options);
        for (String event : listenTo) {
            events.put(event, new LinkedBlockingQueue<>());
            // Only the first argument is kept, as text; next() parses it back into JSON.
            socket.on(event, args -> events.get(event).add(String.valueOf(args[0])));
        }
        // The listeners are registered before connect(), so no early event or connect signal is
        // missed.
        BlockingQueue<Boolean> connected = new LinkedBlockingQueue<>();
        socket.on(Socket.EVENT_CONNECT, args -> connected.add(true));
        socket.connect();
        if (connected.poll(5, TimeUnit.SECONDS) == null) {
            throw new AssertionError("Other party could not connect");
        }
        // Sent only after the connection is up, so the server handles it as this profile's
        // identification.
        emit("verifyUser", new JSONObject().put("profile_id", profileId));
    }

    void emit(String event, JSONObject data) {
        socket.emit(event, data);
    }

    /** The next payload of the event (JSON), or a failure after 5 s. */
    JSONObject next(String event) throws Exception {
        // The event must have been named in the constructor; each call takes one payload.
        String payload = events.get(event).poll(5, TimeUnit.SECONDS);
        if (payload == null) {
            throw new AssertionError("No " + event + " in 5 s");
        }
        return new JSONObject(payload);
    }

    @Override
    public void close() {
        socket.close();
    }
}

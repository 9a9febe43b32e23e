// Replacement of the app's backend, which can't be had here: one server on this machine that
// answers the REST endpoints that network.ApiRequest sends (form POSTs, GETs and multipart
// uploads, relative names and the gig-service paths alike) and the app's Socket.IO events, on one
// port. Every answer is built from the in-memory state in Store, seeded from seed.json.
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;

import io.netty.channel.ChannelPipeline;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

public final class Backend {
    /** Answers one endpoint: returns the reply (status true is added), or throws ApiError. */
    public interface Handler {
        Reply handle(Request request) throws ApiError;
    }

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final SocketIOServer socket;
    private final int port;

    private Backend(int port) {
        this.port = port;
        this.store = Store.fromSeed();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setRandomSession(true);
        // Uploads (photos, documents) are larger than the Socket.IO default of 64 KB.
        config.setMaxHttpContentLength(20 * 1024 * 1024);
        socket = new SocketIOServer(config);
        socket.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(PACKET_HANDLER, "rest", new RestHandler(Backend.this, config.getContext()));
            }
        });
        AccountApi.register(this);
        BalanceApi.register(this);
        ProfileApi.register(this);
        HomeApi.register(this);
        ProjectsApi.register(this);
        DepositApi.register(this);
        SurveyApi.register(this);
        GigProjectsApi.register(this);
        ChatSocket.register(this);
    }

    private static Backend shared;

    /**
     * The backend of this process, started on a free port on first use: the tests' and the start
     * command's runner points the app at it.
     */
    public static synchronized Backend shared() {
        if (shared == null) {
            shared = start(0);
        }
        return shared;
    }

    /** Starts a backend on the given port of this machine, or on a free one for 0. */
    public static Backend start(int port) {
        Backend backend = new Backend(port != 0 ? port : freePort());
        backend.socket.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        socket.stop();
    }

    public SocketIOServer socket() {
        return socket;
    }

    /** Routes an endpoint: a name relative to the base URL, or a gig-service path such as "client/getGigListsV2". */
    public void route(String endpoint, Handler handler) {
        routes.put(endpoint, handler);
    }

    Handler handlerFor(String path) {
        // Callers append ids and names to some endpoints (getGigDetails/12, getAgentByUsername/x).
        for (String endpoint = path; ; endpoint = endpoint.substring(0, endpoint.lastIndexOf('/'))) {
            Handler handler = routes.get(endpoint);
            if (handler != null || endpoint.indexOf('/') < 0) {
                return handler;
            }
        }
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the backend on the port given as the first argument (default 5000) until stopped. */
    public static void main(String[] args) throws InterruptedException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 5000);
        System.out.println("Backend at " + backend.url());
        Thread.currentThread().join();
    }
}

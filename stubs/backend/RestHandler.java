// Part of the backend replacement (see Backend): answers every HTTP request that is not Socket.IO's
// with the handler routed for its path, as JSON.
package backend;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RestHandler extends ChannelInboundHandlerAdapter {
    private final Backend backend;
    private final String socketContext;

    RestHandler(Backend backend, String socketContext) {
        this.backend = backend;
        this.socketContext = socketContext;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (!(msg instanceof FullHttpRequest) || ((FullHttpRequest) msg).uri().startsWith(socketContext)) {
            ctx.fireChannelRead(msg);
            return;
        }
        FullHttpRequest http = (FullHttpRequest) msg;
        Reply reply;
        try {
            reply = answer(http);
        } catch (ApiError e) {
            reply = new Reply();
            reply.body.addProperty("status", false);
            reply.body.addProperty("message", e.getMessage());
        } finally {
            http.release();
        }
        FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK,
                Unpooled.copiedBuffer(reply.body.toString(), StandardCharsets.UTF_8));
        response.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json; charset=utf-8");
        response.headers().set(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
        ctx.channel().writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
    }

    private Reply answer(FullHttpRequest http) throws ApiError {
        QueryStringDecoder query = new QueryStringDecoder(http.uri());
        String path = query.path().replaceAll("^/+", "");
        Map<String, String> params = new HashMap<>();
        query.parameters().forEach((name, values) -> params.put(name, values.get(0)));
        Map<String, Store.Upload> files = new HashMap<>();
        boolean isPost = http.method().equals(HttpMethod.POST);
        if (isPost) {
            readBody(http, params, files);
        }
        Backend.Handler handler = backend.handlerFor(path);
        if (handler == null) {
            throw new ApiError("Unknown endpoint " + path);
        }
        String token = http.headers().get(HttpHeaderNames.AUTHORIZATION);
        synchronized (backend.store) {
            return handler.handle(new Request(path, isPost, params, files, backend.store.userForToken(token), token));
        }
    }

    private static void readBody(FullHttpRequest http, Map<String, String> params, Map<String, Store.Upload> files) {
        HttpPostRequestDecoder decoder = new HttpPostRequestDecoder(http);
        try {
            List<InterfaceHttpData> parts = decoder.getBodyHttpDatas();
            for (InterfaceHttpData part : parts) {
                if (part instanceof FileUpload) {
                    FileUpload file = (FileUpload) part;
                    // Several files may come under one part name ("file"): each is kept.
                    String name = files.containsKey(file.getName()) ? file.getName() + "#" + files.size() : file.getName();
                    files.put(name, new Store.Upload(file.getFilename(), file.get()));
                } else if (part instanceof Attribute) {
                    params.put(part.getName(), ((Attribute) part).getValue());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            decoder.destroy();
        }
    }
}

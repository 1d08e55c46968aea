/*
 * Stand-in for the AI assistant's socket (UrlConfig.wsEndpointUrl): the assistant's model can't be had here, so this
 * is a plain stand-in that answers each question with a reply the back-end stand-in builds from it, with no model.
 *
 * A WebSocket server on this machine (org.java-websocket, TLS with the back-end stand-in's certificate). The JDK's
 * HTTPS server can't hand a connection over to a WebSocket, so the back-end stand-in answers the socket's path (/ws)
 * with a redirect here, which OkHttp follows with the upgrade asked. Each message is the app's AISendMsgBean (JSON);
 * the reply goes back in the frames AIImViewModel reads ({"status_code":"200","detail":{"msg","group_id",
 * "message_id","data":[{"type":"text","content"}]}}), an entry a frame (text in parts, then any other entry, such as
 * the offer to write a document, "check_generation"), and a last frame "[DONE]".
 */
package com.tordevia.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javax.net.ssl.SSLContext;

final class AssistantSocket extends WebSocketServer {

    private final Function<JsonObject, List<Map<String, Object>>> replies;
    private final CountDownLatch started = new CountDownLatch(1);

    /** replies: the entries of the reply to one message the app sends (its AISendMsgBean). */
    private AssistantSocket(SSLContext ssl, Function<JsonObject, List<Map<String, Object>>> replies) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.replies = replies;
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        setReuseAddr(true);
    }

    static AssistantSocket start(SSLContext ssl, Function<JsonObject, List<Map<String, Object>>> replies) {
        AssistantSocket socket = new AssistantSocket(ssl, replies);
        socket.start();
        try {
            if (!socket.started.await(30, TimeUnit.SECONDS)) { // its own thread binds it: generous on a loaded machine
                throw new IllegalStateException("the assistant's socket did not start");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return socket;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject body = JsonParser.parseString(message).getAsJsonObject();
        JsonObject question = body.getAsJsonObject("question");
        String groupId = body.has("groupId") ? body.get("groupId").getAsString() : "";
        String messageId = question != null && question.has("message_id") ? question.get("message_id").getAsString() : "";
        for (Map<String, Object> entry : replies.apply(body)) {
            conn.send(frame(groupId, messageId, entry));
        }
        conn.send(frame(groupId, messageId, Map.of("type", "text", "content", "[DONE]")));
    }

    private static String frame(String groupId, String messageId, Map<String, Object> entry) {
        JsonObject detail = new JsonObject();
        detail.addProperty("msg", "success");
        detail.addProperty("group_id", groupId);
        detail.addProperty("message_id", messageId);
        JsonArray data = new JsonArray();
        data.add(new Gson().toJsonTree(entry));
        detail.add("data", data);
        JsonObject frame = new JsonObject();
        frame.addProperty("status_code", "200");
        frame.add("detail", detail);
        return frame.toString();
    }
}

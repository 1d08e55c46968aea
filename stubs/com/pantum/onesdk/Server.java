/*
 * Stand-in for com.pantum.onesdk.Server, the printer maker's embedded print server (native engine,
 * a device; not served by Maven Central). Written from its caller LLDHttpSdk.kt: a() is the
 * instance, start_http_server(context, jsonConfig) starts the server and answers a JSON result
 * ({"result": "success", "port": "N"}), which its caller always reads. No print engine exists on
 * this host: it answers "success" on the port the config names (0: one the system has free), and
 * nothing listens there, so print requests fail to connect.
 */
package com.pantum.onesdk;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

public class Server {
    private static final Server INSTANCE = new Server();

    public static Server a() {
        return INSTANCE;
    }

    public String start_http_server(Context context, String config) {
        int port = JsonParser.parseString(config).getAsJsonObject().get("port").getAsInt();
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("result", "success");
        result.addProperty("port", String.valueOf(port));
        return result.toString();
    }
}

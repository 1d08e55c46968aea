/*
 * Stand-in for com.pantum.onesdk.Server, the printer maker's embedded print server (native engine,
 * a device; not served by Maven Central). Written from its caller LLDHttpSdk.kt: a() is the
 * instance, start_http_server(context, jsonConfig) starts the server and answers a JSON result.
 * No print engine exists on this host, so no server starts and there is no reply (null).
 */
package com.pantum.onesdk;

import android.content.Context;

public class Server {
    private static final Server INSTANCE = new Server();

    public static Server a() {
        return INSTANCE;
    }

    public String start_http_server(Context context, String config) {
        return null;
    }
}

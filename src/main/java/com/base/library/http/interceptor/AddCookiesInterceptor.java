/*
 * On each outgoing request, reads the saved cookies from CookieStore and attaches them before
 * passing the request down the chain.
 */
package com.base.library.http.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies that ReceivedCookiesInterceptor kept, in one Cookie header.
 */
public class AddCookiesInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Read fresh on every request, so cookies that ReceivedCookiesInterceptor saved from an
        // earlier response go out with the next request.
        Map<String, String> cookies = CookieStore.load();
        if (!cookies.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : cookies.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("; ");
                }
                // For example, the map {a=1, b=2} becomes "a=1; b=2", in the map's saved order.
                sb.append(e.getKey()).append('=').append(e.getValue());
            }
            // header() replaces any Cookie header the request already had. With no saved cookies,
            // the request is sent unchanged.
            builder.header("Cookie", sb.toString());
        }
        return chain.proceed(builder.build());
    }
}

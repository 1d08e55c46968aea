/*
 * After each response comes back, merges the cookies from its Set-Cookie headers into CookieStore,
 * where AddCookiesInterceptor picks them up for later requests.
 */
package com.base.library.http.interceptor;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies of each response's Set-Cookie headers (name and value, attributes dropped).
 */
public class ReceivedCookiesInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // A response may carry several Set-Cookie headers; each is handled in turn.
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            Map<String, String> cookies = CookieStore.load();
            for (String header : setCookies) {
                // Only the part before the first ";" is kept. For example, "sid=abc; Path=/;
                // HttpOnly" gives "sid=abc", and path, expiry and flags are discarded.
                String pair = header.split(";", 2)[0].trim();
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    // A name already stored gets the new value, and other stored cookies stay as
                    // they are.
                    cookies.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            // Saved only when the response set at least one cookie header.
            CookieStore.save(cookies);
        }
        return response;
    }
}

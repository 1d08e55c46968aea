/*
 * Holds the cookie jar shared by the two cookie interceptors. load parses the saved string into an
 * ordered map, and save writes a whole map back. Each update is therefore a load, a change and a
 * save of the full set.
 */
package com.base.library.http.interceptor;

import android.text.TextUtils;

import com.base.library.util.SPUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cookies that the server set, kept in SPUtils under one key as "name=value" pairs joined by
 * "; ", a newer value of a name replacing the older.
 */
final class CookieStore {
    static final String KEY = "base_http_cookies";

    private CookieStore() {
    }

    static Map<String, String> load() {
        // LinkedHashMap keeps the saved order, so the Cookie header sent later keeps that order
        // too.
        Map<String, String> cookies = new LinkedHashMap<>();
        String saved = SPUtils.instance().getString(KEY, "");
        if (!TextUtils.isEmpty(saved)) {
            for (String pair : saved.split("; ")) {
                int eq = pair.indexOf('=');
                // Pairs with no "=" are dropped, and so are pairs with an empty name, where eq is
                // 0. Everything after the first "=" is the value, so "t=a=b" gives name t and
                // value "a=b".
                if (eq > 0) {
                    cookies.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return cookies;
    }

    static void save(Map<String, String> cookies) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : cookies.entrySet()) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        // apply() writes to disk in the background. The in-memory preferences change at once, so a
        // load right after this sees the new string.
        SPUtils.instance().put(KEY, sb.toString()).apply();
    }
}

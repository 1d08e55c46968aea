package com.tordevia.imcommon.http.params;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Form fields for a Retrofit @PartMap: each value becomes a text part; a null value is sent as an
 * empty one.
 */
public class PartMapHttpUtils {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    public static Map<String, RequestBody> toPartMap(Map<String, String> params) {
        Map<String, RequestBody> parts = new HashMap<>();
        if (params == null) {
            return parts;
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            parts.put(e.getKey(), RequestBody.create(TEXT, e.getValue() == null ? "" : e.getValue()));
        }
        return parts;
    }
}

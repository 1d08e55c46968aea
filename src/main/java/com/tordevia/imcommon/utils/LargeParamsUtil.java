package com.tordevia.imcommon.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects too large for an Intent from one page to the next: the sender puts them under a
 * key, the receiving page reads them back.
 */
public class LargeParamsUtil {
    private static final Map<String, Object> PARAMS = new HashMap<>();

    public static synchronized void putParam(String key, Object value) {
        PARAMS.put(key, value);
    }

    public static synchronized Object getParam(String key) {
        return PARAMS.get(key);
    }

    public static synchronized boolean containsParam(String key) {
        return PARAMS.containsKey(key);
    }
}

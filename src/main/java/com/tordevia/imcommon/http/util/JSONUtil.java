/*
 * Replaces the value of an existing top-level key in a JSON object string and returns the
 * re-serialized text.
 */
package com.tordevia.imcommon.http.util;

import org.json.JSONObject;

public class JSONUtil {
    /**
     * 修改JSONObject的value进行
     */
    public static String setJsonField(String json, String key, Object value) {
        // Stays empty when the input is not a JSON object, so callers get "" on failure.
        String s = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(key)) {
                // 不存在key则不进行赋值
                jsonObject.put(key, value);
            }
            s = jsonObject.toString();
            System.out.println(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
}

/*
 * Maps an emoji type number to a path pattern under the app's asset folder and builds a file URL
 * for a named emoji.
 */
package com.tencent.qcloud.tim.uikit.utils;

import java.util.HashMap;
import java.util.Map;

public class EmojTextUtils {
    public static final Map<Integer, String> emojType = new HashMap<Integer, String>() {
        {
            put(1, "fbemoji/%s.gif");
        }
    };

    /**
     * 表情类型
     *
     * @param type     类别
     * @param emojName 表情名称,不包含后缀
     */
    public static String emojType(int type, String emojName) {
        if (emojType.containsKey(type)) {
            return "file:///android_asset/" + String.format(emojType.get(type), emojName);
        }
        return "";
    }
}

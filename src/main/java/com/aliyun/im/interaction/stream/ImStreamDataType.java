/*
 * Enumerates stream payload kinds with their integer codes and maps a code back to its constant.
 */
package com.aliyun.im.interaction.stream;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ImStreamDataType {
    /**
     * 文本类型
     */
    TEXT(0x00000001),

    /**
     * 流式消息（文件类型）
     */
    FILE(0x00000002),
    ;

    ImStreamDataType(int value) {
        this.value = value;
    }

    private final int value;
    private static final Map<Integer, ImStreamDataType> valueToEnumMap = new HashMap<>();

    public int getValue() {
        return value;
    }

    static {
        // Built once when the class loads, so forValue needs only a map lookup.
        for (ImStreamDataType v : EnumSet.allOf(ImStreamDataType.class))
            valueToEnumMap.put(v.value, v);
    }

    public static ImStreamDataType forValue(int value) {
        if (valueToEnumMap.containsKey(value)) {
            return valueToEnumMap.get(value);
        }
        // Unknown codes fall back to FILE: forValue(5) returns FILE, while forValue(1) returns
        // TEXT.
        return ImStreamDataType.FILE;
    }
}

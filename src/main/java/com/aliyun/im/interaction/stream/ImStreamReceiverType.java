/*
 * Lists the ways a stream can be received, each with an integer code, and converts a code back to
 * its constant.
 */
package com.aliyun.im.interaction.stream;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ImStreamReceiverType {
    /**
     * URL
     */
    REGISTER_URL(0),
    ;

    ImStreamReceiverType(int value) {
        this.value = value;
    }

    private final int value;
    private static final Map<Integer, ImStreamReceiverType> valueToEnumMap = new HashMap<>();

    public int getValue() {
        return value;
    }

    static {
        // Filled once, when the class loads, from each constant's code.
        for (ImStreamReceiverType v : EnumSet.allOf(ImStreamReceiverType.class))
            valueToEnumMap.put(v.value, v);
    }

    public static ImStreamReceiverType forValue(int value) {
        if (valueToEnumMap.containsKey(value)) {
            return valueToEnumMap.get(value);
        }
        // With only one constant, every code, known or not, resolves to REGISTER_URL.
        return ImStreamReceiverType.REGISTER_URL;
    }
}

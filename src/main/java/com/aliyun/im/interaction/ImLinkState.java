package com.aliyun.im.interaction;

import androidx.annotation.Keep;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 连接状态
 */
@Keep
public enum ImLinkState {
    /**
     * 空闲
     */
    IDLE(0),
    /**
     * 连接中
     */
    CONNECTING(1),
    /**
     * 连接成功
     */
    CONNECTED(2),
    /**
     * 连接断开
     */
    DISCONNECTED(3),
    /**
     * The lone semicolon ends the constant list so that fields and methods can follow.
     */
    ;

    private final int value;

    /**
     * Reverse lookup from the native integer to the constant, filled once in the static block.
     */
    private static final Map<Integer, ImLinkState> ValueToEnumMap;

    /**
     * Finds the enum value by a native key value.
     *
     * @param value Result type key value
     * @return returns the enum value matched.
     */
    public static ImLinkState forValue(int value)
    {
        // Returns null for any integer that matches no constant, for example 7; callers must
        // handle null.
        return ValueToEnumMap.get(value);
    }

    /**
     * Gets the native key type value of a enum type.
     *
     * @return returns the value
     */
    public int getValue()
    {
        return value;
    }

    ImLinkState(int index)
    {
        value = index;
    }

    static {
        // Built after all constants exist; if two constants shared a value, the later one would
        // overwrite the earlier.
        ValueToEnumMap = new HashMap<>();
        for (ImLinkState type: EnumSet.allOf(ImLinkState.class)) {
            ValueToEnumMap.put(type.getValue(), type);
        }
    }
}

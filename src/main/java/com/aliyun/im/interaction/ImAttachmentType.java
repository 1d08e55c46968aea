/*
 * Maps attachment kinds to fixed integer codes and back, and any unknown code falls back to NONE.
 */
package com.aliyun.im.interaction;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ImAttachmentType {
    NONE(0),       /// <summary>Invalid accessory type</summary>
    IMAGE(1),      /// <summary>Image attachment</summary>
    AUDIO(2),      /// <summary>Audio attachment</summary>
    VIDEO(3),      /// <summary>Video Attachment</summary>
    OTHER(4);      /// <summary>Other attachments</summary>

    ImAttachmentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Looks the code up in the static map, so forValue(3) gives VIDEO, while forValue(9) or a
     * negative code gives NONE.
     */
    public static ImAttachmentType forValue(int value) {
        if (ValueToEnumMap.containsKey(value)) {
            return ValueToEnumMap.get(value);
        } else {
            return NONE;
        }
    }

    private final int value;
    private static final Map<Integer, ImAttachmentType> ValueToEnumMap =
            new HashMap<>();

    static {
        // Runs once when the class is initialized, after the constants exist, and registers each
        // constant under its code.
        for (ImAttachmentType type : EnumSet.allOf(ImAttachmentType.class)) {
            ValueToEnumMap.put(type.getValue(), type);
        }
    }
}

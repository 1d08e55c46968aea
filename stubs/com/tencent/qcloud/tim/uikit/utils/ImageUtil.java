/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.File;

/** Where the kit keeps the pictures of image messages. */
public class ImageUtil {
    private ImageUtil() {
    }

    /** The local original of a message's picture (its data path) when that file is here, else null. */
    public static String getOriginImagePath(MessageInfo msg) {
        String path = msg == null ? null : msg.getDataPath();
        return !TextUtils.isEmpty(path) && new File(path).exists() ? path : null;
    }

    /** The download path of a picture of the given UUID and kind (thumb, large, origin). */
    public static String generateImagePath(String uuid, int imageType) {
        return TUIKitConstants.IMAGE_DOWNLOAD_DIR + imageType + "_" + uuid;
    }
}

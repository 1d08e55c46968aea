/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.qcloud.tim.uikit.TUIKit;

/** Where the kit keeps downloaded files, and the version its custom messages carry. */
public class TUIKitConstants {
    public static final int version = 4;

    public static final String APP_DIR = TUIKit.getAppContext() == null ? "/tmp/tuikit"
            : TUIKit.getAppContext().getFilesDir().getPath() + "/tuikit";
    public static final String IMAGE_DOWNLOAD_DIR = APP_DIR + "/image/download/";
    public static final String VIDEO_DOWNLOAD_DIR = APP_DIR + "/video/download/";
    public static final String FILE_DOWNLOAD_DIR = APP_DIR + "/file/download/";

    private TUIKitConstants() {
    }
}

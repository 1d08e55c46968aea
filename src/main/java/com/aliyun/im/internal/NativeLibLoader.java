/*
 * Loads native libraries by name; loadAliVcIm loads AliVCIM.
 */
package com.aliyun.im.internal;

public class NativeLibLoader {
    public static void loadLibrary(String libName) {
        ImLog.logDebug("ImSDK", "Load internal library:" + libName);
        // Any Throwable, such as UnsatisfiedLinkError, is logged and swallowed, so the caller
        // never sees a failed load.
        try {
            System.loadLibrary(libName);
        } catch (Throwable e) {
            ImLog.logError("ImSDK", "Load .so failed!", e);
        }
    }

    public static void loadAliVcIm() {
        loadLibrary("AliVCIM");
    }


}

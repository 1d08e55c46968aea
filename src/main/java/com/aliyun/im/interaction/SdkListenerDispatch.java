/*
 * Static hook for link state events; it leaves the listener uncalled.
 */
package com.aliyun.im.interaction;

public final class SdkListenerDispatch {
    public static void dispatchLinkStateChange(ImSdkListener listener, ImLinkStateEvent link) {
        // no-op default
    }
}

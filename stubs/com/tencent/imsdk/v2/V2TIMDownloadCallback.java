/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);

    void onSuccess();

    void onError(int code, String desc);
}

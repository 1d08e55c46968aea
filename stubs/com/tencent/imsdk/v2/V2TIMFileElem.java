/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import java.io.File;

/** A file element; its file is the local one it was made from. */
public class V2TIMFileElem extends V2TIMElem {
    private final String path;
    private final String fileName;
    private final String uuid = java.util.UUID.randomUUID().toString();

    V2TIMFileElem(String path, String fileName) {
        this.path = path;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        // The local file's current length, 0 when it is gone; the real element gives the size
        // sent.
        return path == null ? 0 : (int) new File(path).length();
    }

    public void getUrl(V2TIMValueCallback<String> callback) {
        answerUrl(path, callback);
    }

    public void downloadFile(String path, V2TIMDownloadCallback callback) {
        copyTo(this.path, path, callback);
    }
}

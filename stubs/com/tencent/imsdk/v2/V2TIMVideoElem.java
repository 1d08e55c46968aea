/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import java.io.File;

/** A video element: the local video and snapshot it was made from. */
public class V2TIMVideoElem extends V2TIMElem {
    private final String videoPath;
    private final String snapshotPath;
    private final int duration;
    private final String videoUUID = java.util.UUID.randomUUID().toString();
    private final String snapshotUUID = java.util.UUID.randomUUID().toString();

    V2TIMVideoElem(String videoPath, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.duration = duration;
        this.snapshotPath = snapshotPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    /**
     * The size is read from the local file on each call: 0 without a path or without the file, and
     * the long is narrowed to int. The SDK instead reports the size recorded in the element.
     */
    public int getVideoSize() {
        return videoPath == null ? 0 : (int) new File(videoPath).length();
    }

    public int getDuration() {
        return duration;
    }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        answerUrl(videoPath, callback);
    }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        copyTo(videoPath, path, callback);
    }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        copyTo(snapshotPath, path, callback);
    }
}

/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An image element: the original, thumbnail and large forms all stand for the local image. */
public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
        // The three forms share one random UUID plus their type and the same local path, where the
        // SDK gets distinct UUIDs and differently sized images from the server.
        String uuid = java.util.UUID.randomUUID().toString();
        for (int type : new int[]{V2TIM_IMAGE_TYPE_ORIGIN, V2TIM_IMAGE_TYPE_THUMB, V2TIM_IMAGE_TYPE_LARGE}) {
            imageList.add(new V2TIMImage(uuid + "_" + type, type, path));
        }
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    /** One form of the image. */
    public static class V2TIMImage implements Serializable {
        private final String uuid;
        private final int type;
        private final String path;

        V2TIMImage(String uuid, int type, String path) {
            this.uuid = uuid;
            this.type = type;
            this.path = path;
        }

        public String getUUID() {
            return uuid;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return fileUrl(path);
        }

        /** Copies the picture to the path asked for (the IM server's download, here a local copy). */
        public void downloadImage(String target, V2TIMDownloadCallback callback) {
            copyTo(path, target, callback);
        }
    }
}

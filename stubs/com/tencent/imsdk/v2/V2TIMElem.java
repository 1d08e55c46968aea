/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

/** Base of a message's elements. Files of elements are the local files this process sent. */
public class V2TIMElem implements Serializable {

    /** Progress of a download: bytes done and bytes in all. */
    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }

    /** The URL of a local file, or null when there is none. */
    static String fileUrl(String path) {
        if (path == null || path.isEmpty() || !new File(path).isFile()) {
            return null;
        }
        // A file: URI of the local file here, where the real SDK's element URLs point to its cloud
        // storage over HTTP(S).
        return new File(path).toURI().toString();
    }

    /** Answers with the URL of a local file, or an error when the file is not in this process. */
    static void answerUrl(String path, V2TIMValueCallback<String> callback) {
        String url = fileUrl(path);
        if (url == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_NO_SUCH_FILE, "file not available: no IM cloud here");
        } else {
            V2TIMManager.success(callback, url);
        }
    }

    /**
     * "Downloads" by copying the local file this process sent to the given path, off the main
     * thread, reporting progress; an element received from elsewhere has no file here.
     */
    static void copyTo(final String source, final String target, final V2TIMDownloadCallback callback) {
        if (source == null || !new File(source).isFile()) {
            if (callback != null) {
                V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_NO_SUCH_FILE, "file not available: no IM cloud here"));
            }
            return;
        }
        new Thread(() -> {
            File from = new File(source);
            File to = new File(target);
            long total = from.length();
            try {
                if (to.getParentFile() != null) {
                    to.getParentFile().mkdirs();
                }
                long done = 0;
                try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        final long now = done;
                        if (callback != null) {
                            V2TIMManager.post(() -> callback.onProgress(new V2ProgressInfo(now, total)));
                        }
                    }
                }
                if (callback != null) {
                    V2TIMManager.post(callback::onSuccess);
                }
            } catch (IOException e) {
                if (callback != null) {
                    V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_IO, String.valueOf(e.getMessage())));
                }
            }
        }, "V2TIM-download").start();
    }
}

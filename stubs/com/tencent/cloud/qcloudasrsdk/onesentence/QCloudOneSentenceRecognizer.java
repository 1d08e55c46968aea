/*
 * Stand-in for Tencent Cloud's one-sentence speech recognition SDK
 * (com.tencent.cloud.qcloudasrsdk), which sends the audio to Tencent Cloud's ASR service, which
 * can't be had here. Plain stand-in: a recognition answers through the listener with an
 * exception saying the service is not reachable, and no text. Written from the callers.
 */
package com.tencent.cloud.qcloudasrsdk.onesentence;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.qcloudasrsdk.onesentence.network.QCloudOneSentenceRecognitionParams;

import java.io.IOException;

public class QCloudOneSentenceRecognizer {
    private final Activity activity;
    private QCloudOneSentenceRecognizerListener callback;

    /**
     * appId, secretId and secretKey are dropped here, where the real recognizer signs its requests
     * to the service with them.
     */
    public QCloudOneSentenceRecognizer(Activity activity, String appId, String secretId, String secretKey) {
        this.activity = activity;
    }

    public void setCallback(QCloudOneSentenceRecognizerListener callback) {
        this.callback = callback;
    }

    /** Answers on the main thread: the recognition service is not reachable from here. */
    public void recognize(QCloudOneSentenceRecognitionParams params) throws Exception {
        final QCloudOneSentenceRecognizerListener listener = callback;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.recognizeResult(this, "",
                    new IOException("speech recognition service not reachable")));
        }
    }
}

/*
 * Stand-in for Tencent Cloud's one-sentence speech recognition SDK
 * (com.tencent.cloud.qcloudasrsdk), which sends the audio to Tencent Cloud's ASR service, which
 * can't be had here. Plain stand-in: a recognition answers through the listener with an
 * exception saying the service is not reachable, and no text. Written from the callers.
 */
package com.tencent.cloud.qcloudasrsdk.onesentence;

public interface QCloudOneSentenceRecognizerListener {
    void didStartRecord();

    void didStopRecord();

    /** The recognized text as the service's JSON, or an exception and empty text. */
    void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception exception);
}

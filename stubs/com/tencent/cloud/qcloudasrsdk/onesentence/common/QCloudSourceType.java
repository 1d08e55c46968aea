/*
 * Stand-in for Tencent Cloud's one-sentence speech recognition SDK
 * (com.tencent.cloud.qcloudasrsdk), which sends the audio to Tencent Cloud's ASR service, which
 * can't be had here. Plain stand-in: a recognition answers through the listener with an
 * exception saying the service is not reachable, and no text. Written from the callers.
 */
package com.tencent.cloud.qcloudasrsdk.onesentence.common;

/** Where the audio comes from: bytes in the request. */
public enum QCloudSourceType {
    QCloudSourceTypeData
}

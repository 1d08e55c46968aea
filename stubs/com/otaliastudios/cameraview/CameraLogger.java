/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: the library's log level.
 */
package com.otaliastudios.cameraview;

public final class CameraLogger {
    private static int level = 3;

    private CameraLogger() {
    }

    public static void setLogLevel(int logLevel) {
        // Only stored here; the library logs messages at or above this level to Logcat.
        level = logLevel;
    }
}

/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: a camera error reported to onCameraError.
 */
package com.otaliastudios.cameraview;

/**
 * Carries no reason code here, unlike the library's exception, which has getReason().
 */
public class CameraException extends RuntimeException {
    public CameraException(Throwable cause) {
        super(cause);
    }
}

/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: a picture taken: its JPEG bytes.
 */
package com.otaliastudios.cameraview;

/**
 * Only the bytes here; the library's result also has getSize, getRotation, getFormat, toBitmap and
 * toFile.
 */
public class PictureResult {
    private final byte[] data;

    PictureResult(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}

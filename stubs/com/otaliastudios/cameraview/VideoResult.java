/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: a video taken: the file it was written to.
 */
package com.otaliastudios.cameraview;

import java.io.File;

/**
 * Only the file here; the library's result also has getSize, getRotation and getVideoCodec.
 */
public class VideoResult {
    private final File file;

    VideoResult(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}

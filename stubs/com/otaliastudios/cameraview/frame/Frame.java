/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: a preview frame: its data, time and size.
 */
package com.otaliastudios.cameraview.frame;

import com.otaliastudios.cameraview.size.Size;

/**
 * Holds just data, time and size; the library's frame also gives getFormat and getRotationToUser.
 */
public class Frame {
    private final Object data;
    private final long time;
    private final Size size;

    Frame(Object data, long time, Size size) {
        this.data = data;
        this.time = time;
        this.size = size;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    public long getTime() {
        return time;
    }

    public Size getSize() {
        return size;
    }
}

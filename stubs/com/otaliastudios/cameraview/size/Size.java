/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: a width and height in pixels.
 */
package com.otaliastudios.cameraview.size;

/**
 * Has no equals here, so two Sizes with the same dimensions are not equal, unlike in the library.
 */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

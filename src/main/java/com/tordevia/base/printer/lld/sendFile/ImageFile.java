package com.tordevia.base.printer.lld.sendFile;

import java.io.Serializable;

/**
 * An image to print: its local path and the rotation in degrees.
 */
public class ImageFile implements Serializable {
    private String path;
    private int rotation;

    public ImageFile(String path, int rotation) {
        this.path = path;
        this.rotation = rotation;
    }

    public String getPath() {
        return path;
    }

    public int getRotation() {
        return rotation;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}

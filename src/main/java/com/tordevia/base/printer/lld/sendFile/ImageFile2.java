/*
 * Mutable pair of a file path and an int rotation. The constructor sets both and setters replace
 * them; nothing here checks either value.
 */
package com.tordevia.base.printer.lld.sendFile;

public class ImageFile2{
    private String path;
    private int rotation;

    public ImageFile2(String path, int rotation) {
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

/*
 * Describes one image entry: URL, Size, Width, Height and an int Type, all plain fields with no
 * checks. ImgHistoryBean keeps a list of these. The capitalized field names mean name-based
 * mapping needs the same spelling, and the Type codes are not interpreted here.
 */
package com.tordevia.imcommon.bean;

import java.io.Serializable;

public class ImgsBean implements Serializable {

    private String URL;
    private int Size;
    private int Width;
    private int Height;
    private int Type;

    public String getURL() {
        return URL;
    }

    public int getSize() {
        return Size;
    }

    public int getWidth() {
        return Width;
    }

    public int getHeight() {
        return Height;
    }

    public int getType() {
        return Type;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void setSize(int size) {
        Size = size;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public void setType(int type) {
        Type = type;
    }
}

/*
 * Mutable page entry pairing an index with a rotation. Both are boxed Integers and may be null:
 * toString then prints null, but unboxing a null getter result into an int throws
 * NullPointerException.
 */
package com.tordevia.base.printer.lld.sendFile;

import java.io.Serializable;

public class PdfPageInfo implements Serializable {
    private Integer index;
    private Integer rotation;

    public PdfPageInfo(Integer index, Integer rotation) {
        this.index = index;
        this.rotation = rotation;
    }

    public Integer getIndex() {
        return index;
    }

    public Integer getRotation() {
        return rotation;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setRotation(Integer rotation) {
        this.rotation = rotation;
    }

    @Override
    public String toString() {
        return "PdfPageInfo{" +
                "index=" + index +
                ", rotation=" + rotation +
                '}';
    }
}

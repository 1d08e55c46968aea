/*
 * Builds the two-level consultation type tree for the picker; toString supplies the wheel label
 * and getChilds supplies the second wheel.
 */
package com.tordevia.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A video-consultation type (the type picker's first wheel) and its sub-types (the second wheel).
 */
public class TypeSubVideoEntity implements Serializable {
    private String title;
    /**
     * The same type is used for the children, though only two levels are read by the picker.
     */
    private List<TypeSubVideoEntity> childs;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public List<TypeSubVideoEntity> getChilds() {
        // A null list becomes a new empty list each call, so a type with no sub-types shows an
        // empty second wheel.
        return childs == null ? new ArrayList<>() : childs;
    }

    /** What the picker's wheel shows. */
    @Override
    public String toString() {
        return getTitle();
    }
}

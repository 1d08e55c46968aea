/*
 * Serializable leaf of the address tree: a district with a label and numeric keys, and no
 * children. ThreeLevelDialog shows its label and reports the selected one.
 */
package com.tordevia.uilib.city;

import java.io.Serializable;

public class District implements Serializable {
    private long id;
    private String label;
    private long parent_id;
    private long value;

    /**
     * Takes id before value, and both are longs, so swapped arguments still compile.
     */
    public District(long id, long value, long parent_id, String label) {
        this.id = id;
        this.value = value;
        this.parent_id = parent_id;
        this.label = label;
    }

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public long getParent_id() {
        return parent_id;
    }

    public long getValue() {
        return value;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public void setValue(long value) {
        this.value = value;
    }
}

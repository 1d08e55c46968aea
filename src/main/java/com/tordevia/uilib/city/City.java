/*
 * Serializable middle level of the address tree: a city with a label, two numeric keys and the
 * districts under it. ThreeLevelDialog shows the label on the city wheel and uses the children to
 * fill the district wheel, so children must not be null there.
 */
package com.tordevia.uilib.city;

import java.io.Serializable;
import java.util.List;

public class City implements Serializable {
    private List<District> children;
    private long id;
    private String label;
    /**
     * Here parent_id is a long, while Province stores its own parent_id as a String.
     */
    private long parent_id;
    private long value;

    /**
     * The argument order (id, value, parent_id, label) differs from the field order, and id and
     * value are both longs, so swapping them still compiles.
     */
    public City(long id, long value, long parent_id, String label, List<District> children) {
        this.id = id;
        this.value = value;
        this.parent_id = parent_id;
        this.label = label;
        this.children = children;
    }

    public List<District> getChildren() {
        return children;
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
    public void setChildren(List<District> children) {
        this.children = children;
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

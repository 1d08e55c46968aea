/*
 * Serializable top level of the address tree: a province with a label, numeric keys and its
 * cities. ThreeLevelDialog lists provinces by label and rebuilds the city wheel from the children
 * of the chosen one.
 */
package com.tordevia.uilib.city;

import java.io.Serializable;
import java.util.List;

public class Province implements Serializable {
    private long id;
    private long value;
    /**
     * Unlike City and District, parent_id is held as a String here.
     */
    private String parent_id;
    private String label;
    private List<City> children;
    /**
     * The argument order is id, value, parent_id, label, children.
     */
    public Province(long id, long value, String parent_id, String label ,List<City> children){
     this.id=id;
     this.value=value;
     this.parent_id=parent_id;
     this.label=label;
     this.children=children;
    }

    public List<City> getChildren() {
        return children;
    }

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getParent_id() {
        return parent_id;
    }

    public long getValue() {
        return value;
    }

    public void setChildren(List<City> children) {
        this.children = children;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setValue(long value) {
        this.value = value;
    }
}

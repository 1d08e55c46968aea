/*
 * Describes one selectable report reason. The picker toggles isSelected through setSelected, and
 * type is the value sent with the report.
 */
package com.tordevia.common.bean;

import java.io.Serializable;

/**
 * One reason the user can pick when reporting an AI reply: its text, its type (sent with the
 * report) and whether it is the one picked.
 */
public class HomeReportBean implements Serializable {
    private String text;
    private int type;
    /**
     * The only mutable field; the other two are fixed by the constructor.
     */
    private boolean isSelected;

    public HomeReportBean(String text, int type, boolean isSelected) {
        this.text = text;
        this.type = type;
        this.isSelected = isSelected;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only this item, so a single-choice list must clear the other items itself.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

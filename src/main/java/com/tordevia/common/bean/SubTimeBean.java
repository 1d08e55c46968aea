/*
 * Serves as an item of the booking time wheels. Parsed slots fill start_time and can_select. Items
 * built through the constructor carry only an index and a label, so their start time reads "" and
 * can_select reads 0.
 */
package com.tordevia.common.bean;

import java.io.Serializable;

/**
 * A video-consultation booking time (the time picker's two wheels): a day, or one of its slots. The back end sends
 * a day's slots with their start time and whether each can still be booked (can_select 1) or not (0); the screen
 * makes the wheel items from them, each an index and the label it shows.
 */
public class SubTimeBean implements Serializable {
    /**
     * Only the constructor sets this, and no getter exposes it.
     */
    private int id;
    private String title;
    private String start_time;
    /**
     * 1 bookable, 0 not; also 0 for items made with the constructor.
     */
    private int can_select;

    /**
     * Leaves start_time null and can_select 0, so a constructed item always reads as not bookable.
     */
    public SubTimeBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        // Never null, so the wheel's toString shows blank rather than "null".
        return title == null ? "" : title;
    }

    public String getStart_time() {
        return start_time == null ? "" : start_time;
    }

    public int getCan_select() {
        return can_select;
    }

    /** What the picker's wheel shows. */
    @Override
    public String toString() {
        return getTitle();
    }
}

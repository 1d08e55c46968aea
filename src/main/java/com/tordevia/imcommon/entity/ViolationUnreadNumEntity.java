/*
 * Holds three unread counts, announcement_num, canonical_num and offending_num, as plain ints that
 * stay 0 when absent. There is no logic beyond the getters and setters.
 */
package com.tordevia.imcommon.entity;

import java.io.Serializable;

public class ViolationUnreadNumEntity implements Serializable {
    private int announcement_num;
    private int canonical_num;
    private int offending_num;

    public int getAnnouncement_num() {
        return announcement_num;
    }

    public int getCanonical_num() {
        return canonical_num;
    }

    public int getOffending_num() {
        return offending_num;
    }

    public void setAnnouncement_num(int announcement_num) {
        this.announcement_num = announcement_num;
    }

    public void setCanonical_num(int canonical_num) {
        this.canonical_num = canonical_num;
    }

    public void setOffending_num(int offending_num) {
        this.offending_num = offending_num;
    }
}

/*
 * Event reporting a measured height for the pager item at a given position; both values can be
 * changed through setters.
 */
package com.tencent.qcloud.tim.uikit.event;

import java.io.Serializable;

public class RefPagerHeightEvent implements Serializable {
    int pos;
    int height;

    public RefPagerHeightEvent(int pos, int height) {
        this.pos = pos;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getPos() {
        return pos;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}

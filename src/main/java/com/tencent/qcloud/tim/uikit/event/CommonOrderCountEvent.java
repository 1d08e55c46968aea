/*
 * Carries an immutable count for one order list, posted on EventBus by CommonOrderFragment.
 */
package com.tencent.qcloud.tim.uikit.event;

import java.io.Serializable;

/**
 * The count of one order list of the single-service screen: state 0 the common orders, 1 the
 * DingTalk orders (the tab the count goes to).
 */
public class CommonOrderCountEvent implements Serializable {
    private final int state;
    /**
     * This is the list total from the first page, or 0 when the first page fails.
     */
    private final int count;

    public CommonOrderCountEvent(int state, int count) {
        this.state = state;
        this.count = count;
    }

    public int getState() {
        return state;
    }

    public int getCount() {
        return count;
    }
}

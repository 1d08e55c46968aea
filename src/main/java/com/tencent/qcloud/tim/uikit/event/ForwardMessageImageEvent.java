/*
 * Event carrying a list of image strings and a position within that list.
 */
package com.tencent.qcloud.tim.uikit.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ForwardMessageImageEvent implements Serializable {
    private List<String> list;
    private int pos;

    public ForwardMessageImageEvent(List<String> list, int pos) {
        this.list = list;
        this.pos = pos;
    }

    public List<String> getList() {
        // A null list yields a new empty ArrayList on each call, so additions to that list are not
        // kept.
        return list != null ? list : new ArrayList<>();
    }

    public int getPos() {
        return pos;
    }

}

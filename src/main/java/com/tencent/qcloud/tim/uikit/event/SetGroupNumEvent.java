/*
 * Event carrying a group count and a state value, plus an optional group id.
 */
package com.tencent.qcloud.tim.uikit.event;

import java.io.Serializable;

public class SetGroupNumEvent implements Serializable {
    private int num;
    private int state;
    private String groupId;
    /**
     * The argument order is state then num, the reverse of the field declarations. groupId is not
     * set here and stays null until setGroupId is called.
     */
    public SetGroupNumEvent(int state,int num) {
        this.num = num;
        this.state = state;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getNum() {
        return num;
    }

    public int getState() {
        return state;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setState(int state) {
        this.state = state;
    }
}

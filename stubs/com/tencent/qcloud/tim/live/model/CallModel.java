/*
 * Stand-in for Tencent's audio/video calling kit (TRTC calling, as the project keeps it under
 * com.tencent.qcloud.tim.live): the calls run on the TRTC engine (native) and Tencent's cloud, which
 * can't be had here. Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.live.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A call invitation as its signalling JSON carries it (the "content" of a push of action 2). */
public class CallModel implements Cloneable, Serializable {
    @SerializedName("call_id")
    public String callId;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("invited_list")
    public List<String> invitedList = new ArrayList<>();

    @Override
    public Object clone() {
        try {
            CallModel copy = (CallModel) super.clone();
            copy.invitedList = invitedList == null ? null : new ArrayList<>(invitedList);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

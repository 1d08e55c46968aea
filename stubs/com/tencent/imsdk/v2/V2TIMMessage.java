/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.UUID;

/** A message made in this process; it has one element. */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    private final String msgID = UUID.randomUUID().toString();
    private final int elemType;
    private final V2TIMElem elem;
    private String sender;
    private String nickName;
    /**
     * nameCard and friendRemark are never set in this stub, so their getters give null, unlike the
     * SDK, which fills in the sender's group name card and the friend remark.
     */
    private String nameCard;
    private String friendRemark;
    private String faceUrl;
    String userID;
    String groupID;
    /**
     * Taken from this device's clock, where the SDK stamps a sent message with the server's time.
     */
    private long timestamp = System.currentTimeMillis() / 1000;
    int status = V2TIM_MSG_STATUS_SENDING;
    private boolean needReadReceipt;
    private String localCustomData;
    private int localCustomInt;
    private String cloudCustomData;

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
    }

    /** A new message with the same element, for sending again elsewhere. */
    V2TIMMessage copy() {
        V2TIMMessage copy = new V2TIMMessage(elemType, elem);
        copy.needReadReceipt = needReadReceipt;
        copy.localCustomData = localCustomData;
        copy.localCustomInt = localCustomInt;
        return copy;
    }

    /** Stamps the message as sent now by the given user. */
    void sentBy(V2TIMUserFullInfo user) {
        sender = user.getUserID();
        nickName = user.getNickName();
        faceUrl = user.getFaceUrl();
        timestamp = System.currentTimeMillis() / 1000;
    }

    public String getMsgID() {
        return msgID;
    }

    public int getElemType() {
        return elemType;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    /** The user a one-to-one message went to; null for a group message. */
    public String getUserID() {
        return userID;
    }

    /** The group a group message went to; null otherwise. */
    public String getGroupID() {
        return groupID;
    }

    public V2TIMTextElem getTextElem() {
        return elem instanceof V2TIMTextElem ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elem instanceof V2TIMCustomElem ? (V2TIMCustomElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elem instanceof V2TIMImageElem ? (V2TIMImageElem) elem : null;
    }

    public V2TIMFileElem getFileElem() {
        return elem instanceof V2TIMFileElem ? (V2TIMFileElem) elem : null;
    }

    public V2TIMVideoElem getVideoElem() {
        return elem instanceof V2TIMVideoElem ? (V2TIMVideoElem) elem : null;
    }

    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    /** Data kept with the message on the IM server (here: with the message in this process). */
    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }
}

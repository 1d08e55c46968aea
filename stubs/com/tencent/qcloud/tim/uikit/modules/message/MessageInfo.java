/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/** One chat message as the kit shows it: the IM SDK message with what the list needs of it. */
public class MessageInfo implements Serializable {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 0x20;
    public static final int MSG_TYPE_AUDIO = 0x30;
    public static final int MSG_TYPE_VIDEO = 0x40;
    public static final int MSG_TYPE_FILE = 0x50;
    public static final int MSG_TYPE_CUSTOM = 0x80;

    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;

    private String id = "";
    private V2TIMMessage timMessage;
    private String fromUser = "";
    private int msgType;
    private long msgTime;
    private Object extra = "";
    private String dataPath = "";
    private transient Uri dataUri;
    private boolean self = true;
    private boolean group;
    private int status = MSG_STATUS_SENDING;
    private boolean select;
    private QuoteMessageBean quoteMessageBean;
    private int customInt;
    /** A group message's read receipt: how many members read it, how many not yet (the kit takes
     * them from the SDK's receipts; the IM stand-in keeps none, so both stay 0). */
    private int readCount;
    private int unReadCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /** Seconds since the epoch. */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /** What the list shows of the message: its text, or a word for its kind. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public Uri getDataUri() {
        return dataUri;
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    /** The SDK message's local custom number (the kit keeps e.g. "played" flags there). */
    public void setCustomInt(int customInt) {
        // Kept only in this object, not written to the SDK message, so it is lost once the message
        // is read again; the kit stores it on the SDK message as its local custom int.
        this.customInt = customInt;
    }

    public QuoteMessageBean getQuoteMessageBean() {
        return quoteMessageBean;
    }

    public void setQuoteMessageBean(QuoteMessageBean quoteMessageBean) {
        this.quoteMessageBean = quoteMessageBean;
    }
}

/*
 * Stand-in for Tencent's IM push SDK (TIMPush, com.tencent.qcloud.tim.push): offline push runs
 * through Tencent's push cloud and the phone makers' push channels, none of which can be had here.
 * Plain stand-in: registration answers that the push service is not reachable, so no registration
 * ID is handed out and no push message ever arrives. Only the members the project calls.
 */
package com.tencent.qcloud.tim.push;

/** A push message: its ID, title, text and the sender's extension payload. */
public class TIMPushMessage {
    private String messageID;
    private String title;
    private String desc;
    private String ext;

    public String getMessageID() {
        return messageID;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getExt() {
        return ext;
    }
}

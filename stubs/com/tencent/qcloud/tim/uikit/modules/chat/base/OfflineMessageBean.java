/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/** What an offline push carries of a message (the "entity" of its extension JSON). */
public class OfflineMessageBean implements Serializable {
    /** 1: a chat message; 2: a call invitation. */
    public int action = 1;
    public int chatType = 1;
    public String sender = "";
    public String nickname = "";
    public String faceUrl = "";
    public String groupname = "";
    public String content = "";
    public long sendTime;
    public int version = 1;

    public String getNickname() {
        return nickname;
    }

    public String getGroupname() {
        return groupname;
    }
}

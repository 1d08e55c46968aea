/*
 * Holds the parameters of one group send: the target group, type and payload, flags that skip the
 * mute check, audit or storage, the level, the repeat count and an optional attachment request.
 * ImMessageInterface.CppProxy.sendGroupMessage reads the attachment request through the public
 * field.
 */
package com.aliyun.im.interaction;

/**
 * 发送群消息参数
 */
public final class ImSendMessageToGroupReq {
    public String groupId;
    public int type;
    public String data;
    public boolean skipMuteCheck;
    public boolean skipAudit;
    public boolean noStorage;
    /**
     * This NORMAL initializer remains when the full constructor receives a null level.
     */
    public ImMessageLevel level = ImMessageLevel.NORMAL;
    public int repeatCount;
    public ImAttachmentReq  attachmentReq;

    /**
     * Defaults are an empty group id and payload, all flags false, repeatCount 1 and no
     * attachment.
     */
    public ImSendMessageToGroupReq() {
        groupId = "";
        type = 0;
        data = "";
        skipMuteCheck = false;
        skipAudit = false;
        noStorage = false;
        level = ImMessageLevel.NORMAL;
        repeatCount = 1;
        attachmentReq = null;
    }

    /**
     * There is no attachment parameter, so attachmentReq stays null unless the public field is
     * assigned afterwards.
     */
    public ImSendMessageToGroupReq(String groupId, int type, String data, boolean skipMuteCheck, boolean skipAudit, boolean noStorage, ImMessageLevel level, int repeatCount) {
        this.groupId = groupId;
        this.type = type;
        this.data = data;
        this.skipMuteCheck = skipMuteCheck;
        this.skipAudit = skipAudit;
        this.noStorage = noStorage;
        if (level != null) {
            this.level = level;
        }
        this.repeatCount = repeatCount;
    }

    public String getData() {
        return data;
    }

    public String getGroupId() {
        return groupId;
    }

    public ImMessageLevel getLevel() {
        return level;
    }

    public boolean getNoStorage() {
        return noStorage;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public boolean getSkipAudit() {
        return skipAudit;
    }

    public boolean getSkipMuteCheck() {
        return skipMuteCheck;
    }

    public int getType() {
        return type;
    }

    /**
     * attachmentReq has no getter and is left out of this text.
     */
    @Override
    public String toString() {
        return "ImSendMessageToGroupReq{" +
            "groupId=" + groupId +
            ",type=" + type +
            ",data=" + data +
            ",skipMuteCheck=" + skipMuteCheck +
            ",skipAudit=" + skipAudit +
            ",noStorage=" + noStorage +
            ",level=" + level +
            ",repeatCount=" + repeatCount +
            "}";
    }
}

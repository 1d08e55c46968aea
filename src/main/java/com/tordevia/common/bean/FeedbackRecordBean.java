/*
 * Holds one feedback entry the user submitted, with its images and, when isReply is 1, the reply
 * text and time. All fields are read-only and mapped from snake_case keys.
 */
package com.tordevia.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One feedback the user left, with the reply when there is one (isReply 1).
 */
public class FeedbackRecordBean implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("content")
    private String content;
    @SerializedName("image")
    private List<String> image;
    @SerializedName("create_time")
    private String createTime;
    /**
     * An absent key leaves 0, so the entry is treated as unanswered and replyContent and replyTime
     * are expected to be null.
     */
    @SerializedName("is_reply")
    private int isReply;
    @SerializedName("reply_content")
    private String replyContent;
    @SerializedName("reply_time")
    private String replyTime;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    /** The image urls; an empty list when there are none. */
    public List<String> getImage() {
        // A fresh empty list is made on each call when the field is null, so anything added to it
        // is lost.
        return image == null ? new java.util.ArrayList<>() : image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsReply() {
        return isReply;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }
}

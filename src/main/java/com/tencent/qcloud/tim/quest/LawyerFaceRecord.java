/*
 * Call-log row model filled from the call-log answer. Its getters turn absent fields into empty
 * text and a relative avatar path into a full address.
 */
package com.tencent.qcloud.tim.quest;

import com.tordevia.base.net.url.UrlConfig;

import java.io.Serializable;

/**
 * One call of the lawyer's call log (api/lawyer/callLogList): who, when, which kind, how long.
 */
public class LawyerFaceRecord implements Serializable {
    private String name;
    private String avatar;
    private String start_time;
    private String call_duration;
    /** 1 a voice call, 2 a video call */
    private int type;

    public String getName() {
        return name;
    }

    /** The avatar's address: a relative path is under the uploads folder. */
    public String getAvatarReal() {
        // Null, empty and absolute addresses (http or https) come back unchanged.
        if (avatar == null || avatar.isEmpty() || avatar.startsWith("http")) {
            return avatar;
        }
        // For example, an avatar of a/b.png becomes ossUploadUrl followed by a/b.png.
        return UrlConfig.ossUploadUrl + avatar;
    }

    /** The kind of call as the list labels it, followed by its start. */
    public String getTypeDes() {
        return type == 2 ? "视频通话 " : "语音通话 ";
    }

    public String getStartTime() {
        return start_time == null ? "" : start_time;
    }

    public String getFaceTimeDes() {
        // A missing duration gives an empty string, without the label.
        return call_duration == null ? "" : "通话时长 " + call_duration;
    }
}

/*
 * Holds a response with two no-speaking times, C2CmsgNospeakingTime and GroupmsgNospeakingTime,
 * plus ErrorCode and ErrorInfo. The fields start with capitals and have no @SerializedName, so
 * name-based mapping uses those exact spellings. The times are longs, and no unit is stated here.
 */
package com.tordevia.imcommon.bean;

import java.io.Serializable;

public class GetNoSpeakingEntity implements Serializable {
    private long C2CmsgNospeakingTime;
    private int ErrorCode;
    private String ErrorInfo;
    private long GroupmsgNospeakingTime;

    public long getC2CmsgNospeakingTime() {
        return C2CmsgNospeakingTime;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getErrorInfo() {
        return ErrorInfo;
    }

    public long getGroupmsgNospeakingTime() {
        return GroupmsgNospeakingTime;
    }

    public void setC2CmsgNospeakingTime(long c2CmsgNospeakingTime) {
        C2CmsgNospeakingTime = c2CmsgNospeakingTime;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorInfo(String errorInfo) {
        ErrorInfo = errorInfo;
    }

    public void setGroupmsgNospeakingTime(long groupmsgNospeakingTime) {
        GroupmsgNospeakingTime = groupmsgNospeakingTime;
    }
}

/*
 * Carries the lawyer id, main id and two integer codes for a case group, mapped by Gson from
 * snake_case JSON keys such as lawyer_id onto camelCase fields. Getters return the values
 * unchanged, and this class does not interpret status or type.
 */
package com.tordevia.imcommon.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CaseGroupDetailBean implements Serializable {

    @SerializedName("lawyer_id")
    private String lawyerId;
    @SerializedName("main_id")
    private String mainId;
    @SerializedName("status")
    private int status;
    @SerializedName("type")
    private int type;

    public String getLawyerId() {
        return lawyerId;
    }

    public String getMainId() {
        return mainId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}

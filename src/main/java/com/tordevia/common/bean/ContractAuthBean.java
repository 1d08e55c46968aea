/*
 * Tells whether the user has a free use left for a contract template.
 */
package com.tordevia.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the user may do with a contract template: isHaveUseNum 1 when a free download is left (a
 * member's), else it must be bought.
 */
public class ContractAuthBean implements Serializable {
    /**
     * If the key is missing the value stays 0, which the class treats as "must be bought".
     */
    @SerializedName("is_have_use_num")
    private int isHaveUseNum;

    public int getIsHaveUseNum() {
        return isHaveUseNum;
    }
}

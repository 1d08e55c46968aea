/*
 * Wraps a list of SignatureVerifyBean records together with two integer counts, applyTotalNum and
 * number, with no annotations, so any JSON mapping relies on these field names.
 */
package com.tordevia.imcommon.bean;

import java.io.Serializable;
import java.util.List;

public class SignatureVerifyResult implements Serializable {
    private int applyTotalNum;
    private List<SignatureVerifyBean> infos;
    private int number;

    public int getApplyTotalNum() {
        return applyTotalNum;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<SignatureVerifyBean> getInfos() {
        return infos;
    }

    public int getNumber() {
        return number;
    }

    public void setApplyTotalNum(int applyTotalNum) {
        this.applyTotalNum = applyTotalNum;
    }

    public void setInfos(List<SignatureVerifyBean> infos) {
        this.infos = infos;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}

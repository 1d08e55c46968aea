/*
 * Serializable holder for three credit values kept as strings: a base credit, an invitation credit
 * and a share credit.
 */
package com.tordevia.goods.point.bean;

import java.io.Serializable;

public class TaskCreditEntity implements Serializable {
    private String credit;
    private String invitation_credit;
    private String share_credit;

    public String getCredit() {
        // Returns the raw field, which may be null, while the invitation and share getters replace
        // null with an empty string.
        return credit;
    }

    public String getInvitation_credit() {
        return invitation_credit == null ? "" : invitation_credit;
    }

    public String getShare_credit() {
        return share_credit == null ? "" : share_credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setInvitation_credit(String invitation_credit) {
        this.invitation_credit = invitation_credit;
    }

    public void setShare_credit(String share_credit) {
        this.share_credit = share_credit;
    }
}

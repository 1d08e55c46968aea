/*
 * Holds an invitation link and an invite code that Gson fills from the JSON keys named in the
 * annotations. Because it is Serializable, the object can also be written and read back through
 * Java serialization.
 */
package com.tordevia.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareBean implements Serializable {
    @SerializedName("invitation_code_url")
    private String invitationCodeUrl;
    @SerializedName("invite_code")
    private String inviteCode;

    public String getInvitationCodeUrl() {
        return invitationCodeUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInvitationCodeUrl(String invitationCodeUrl) {
        this.invitationCodeUrl = invitationCodeUrl;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}

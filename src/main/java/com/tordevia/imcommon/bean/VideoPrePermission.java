/*
 * Carries a permission answer made of an int authority, a message text and an int popup_type;
 * getters and setters pass values through unchanged.
 */
package com.tordevia.imcommon.bean;

import java.io.Serializable;

public class VideoPrePermission implements Serializable {
    /**
     * authority : 0
     * message : 亲爱的用户: 您的VIP已过期，请联系客服人员续期
     * popup_type : 2
     */

    private int authority;
    private String message;
    /**
     * The snake_case name, with no annotation, lets name-based JSON mapping match a popup_type
     * key; the accessors carry the same underscore.
     */
    private int popup_type;

    public int getAuthority() {
        return authority;
    }

    public String getMessage() {
        return message;
    }

    public int getPopup_type() {
        return popup_type;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPopup_type(int popup_type) {
        this.popup_type = popup_type;
    }
}

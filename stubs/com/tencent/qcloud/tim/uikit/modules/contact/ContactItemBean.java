/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tordevia.imcommon.bean.BaseIndexPinyinBean;

/** A row of a contact picker: a friend or group member, indexed by the name shown. */
public class ContactItemBean extends BaseIndexPinyinBean {
    private String id = "";
    private String remark = "";
    private String nickname = "";
    private String avatarurl = "";
    private int role;
    private boolean isSelected;
    private boolean showTitle;

    /** The name the index sorts by: the remark, else the nickname, else the ID. */
    @Override
    public String getTarget() {
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        }
        return TextUtils.isEmpty(nickname) ? id : nickname;
    }

    /** Fills the row from an IM friend. */
    public ContactItemBean covertTIMFriend(V2TIMFriendInfo friendInfo) {
        if (friendInfo == null) {
            return this;
        }
        setId(friendInfo.getUserID());
        setRemark(friendInfo.getFriendRemark());
        if (friendInfo.getUserProfile() != null) {
            setNickname(friendInfo.getUserProfile().getNickName());
            setAvatarurl(friendInfo.getUserProfile().getFaceUrl());
        }
        return this;
    }

    public String getId() {
        return id;
    }

    public ContactItemBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public ContactItemBean setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public ContactItemBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public ContactItemBean setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
        return this;
    }

    public int getRole() {
        return role;
    }

    public ContactItemBean setRole(int role) {
        this.role = role;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public ContactItemBean setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }
}

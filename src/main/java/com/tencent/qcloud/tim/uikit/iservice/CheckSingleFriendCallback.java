package com.tencent.qcloud.tim.uikit.iservice;

/** Answer of IMMessageManager.checkSingleFriend: the relation's text and whether the user is a friend. */
public interface CheckSingleFriendCallback {
    void onError(String msg);

    void onSuccess(String msg, boolean isFriend);
}

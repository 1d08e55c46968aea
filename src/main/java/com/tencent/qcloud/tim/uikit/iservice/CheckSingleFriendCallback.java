/*
 * Receives the answer to a friend check.
 */
package com.tencent.qcloud.tim.uikit.iservice;

/**
 * Answer of IMMessageManager.checkSingleFriend: the relation's text (have_friend / no_friend) and
 * whether the user is still to be added (false for a friend), as SearchWhetherFriendActivity reads it.
 */
public interface CheckSingleFriendCallback {
    /**
     * Receives the SDK's error text, or the no_friend text when the ID was empty.
     */
    void onError(String msg);

    void onSuccess(String msg, boolean toAdd);
}

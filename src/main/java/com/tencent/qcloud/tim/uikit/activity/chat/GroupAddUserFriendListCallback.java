/*
 * Receives the asynchronous result of the friend-list request made for the member picker and
 * routes it back into the GroupAddUserActivity it was built with. Success logs the count and
 * passes the list to the activity for assembly. Failure logs the code and description and hides
 * the activity.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.List;

/**
 * Friend-list callback for the member picker; on success the friends are handed to the activity to
 * assemble.
 */
class GroupAddUserFriendListCallback implements V2TIMValueCallback<List<V2TIMFriendInfo>> {
    /**
     * The picker this callback reports to; both outcomes act on it.
     */
    final GroupAddUserActivity activity;

    public GroupAddUserFriendListCallback(GroupAddUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc) {
        TUIKitLog.e(GroupAddUserActivity.accessTag(), "loadFriendListDataAsync err code:" + code + ", desc:" + desc);
        // On failure the activity is hidden after logging, and nothing is assembled.
        activity.hide();
    }

    @Override
    public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
        TUIKitLog.i(GroupAddUserActivity.accessTag(),
                "loadFriendListDataAsync->getFriendList:" + v2TIMFriendInfos.size());
        GroupAddUserActivity.callAssembleFriendListData(activity, v2TIMFriendInfos);
    }
}

/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The logged-in user's friends. With no other side to ask, a friend request is taken at once.
 */
public class V2TIMFriendshipManager {
    /** The IM server's code for a friend request it refuses; its info names why (the friend exists). */
    static final int ERR_SNS_FRIEND_ADD = 30001;

    V2TIMFriendshipManager() {
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMFriendInfo> result;
        synchronized (manager) {
            V2TIMManager.Account account = manager.account();
            if (account == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            result = new ArrayList<>(account.friends.values());
        }
        V2TIMManager.success(callback, result);
    }

    /** Each user as a friend, or, for one who is not, a record holding just the user ID. */
    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMFriendInfoResult> result = new ArrayList<>();
        synchronized (manager) {
            V2TIMManager.Account account = manager.account();
            if (account == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (String userID : userIDList) {
                V2TIMFriendInfo friend = account.friends.get(userID);
                if (friend != null) {
                    result.add(new V2TIMFriendInfoResult(friend, V2TIMFriendInfoResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY));
                } else {
                    V2TIMFriendInfo stranger = new V2TIMFriendInfo();
                    stranger.setUserID(userID);
                    result.add(new V2TIMFriendInfoResult(stranger, V2TIMFriendInfoResult.V2TIM_FRIEND_RELATION_TYPE_NONE));
                }
            }
        }
        V2TIMManager.success(callback, result);
    }

    /** Sets a friend's remark and custom fields, those the given record holds. */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            V2TIMManager.Account account = manager.account();
            V2TIMFriendInfo friend = account == null || info == null ? null : account.friends.get(info.getUserID());
            if (friend == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_FOUND, "not a friend");
                return;
            }
            if (info.getFriendRemark() != null) {
                friend.setFriendRemark(info.getFriendRemark());
            }
            if (info.friendCustomInfo() != null) {
                HashMap<String, byte[]> custom = friend.friendCustomInfo() == null
                        ? new HashMap<>() : new HashMap<>(friend.friendCustomInfo());
                custom.putAll(info.friendCustomInfo());
                friend.setFriendCustomInfo(custom);
            }
        }
        V2TIMManager.success(callback);
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        V2TIMFriendOperationResult result;
        synchronized (manager) {
            V2TIMManager.Account account = manager.account();
            if (account == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            String userID = application == null ? null : application.userID;
            if (TextUtils.isEmpty(userID) || userID.equals(manager.getLoginUser())) {
                result = new V2TIMFriendOperationResult(userID, V2TIMManager.ERR_INVALID_PARAMETERS, "cannot add this user");
            } else if (account.friends.containsKey(userID)) {
                result = new V2TIMFriendOperationResult(userID, ERR_SNS_FRIEND_ADD, "Err_SNS_FriendAdd_Friend_Exist");
            } else {
                V2TIMFriendInfo friend = new V2TIMFriendInfo();
                friend.setUserID(userID);
                friend.setFriendRemark(application.friendRemark);
                account.friends.put(userID, friend);
                result = new V2TIMFriendOperationResult(userID, 0, "OK");
            }
        }
        V2TIMManager.success(callback, result);
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType,
                                     V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        // deleteType is ignored here, and only this account's friends map changes; the SDK instead
        // deletes the friend from one side or from both, as deleteType asks.
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMFriendOperationResult> result = new ArrayList<>();
        synchronized (manager) {
            V2TIMManager.Account account = manager.account();
            if (account == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (userIDList != null) {
                for (String userID : userIDList) {
                    boolean removed = account.friends.remove(userID) != null;
                    result.add(new V2TIMFriendOperationResult(userID, removed ? 0 : V2TIMManager.ERR_NOT_FOUND,
                            removed ? "OK" : "not a friend"));
                }
            }
        }
        V2TIMManager.success(callback, result);
    }

    /** Friends whose user ID, nickname or remark (as chosen) holds any keyword. */
    public void searchFriends(V2TIMFriendSearchParam param, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        if (param == null || param.keywordList == null || param.keywordList.isEmpty()) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no keywords");
            return;
        }
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMFriendInfoResult> result = new ArrayList<>();
        synchronized (manager) {
            V2TIMManager.Account account = manager.account();
            if (account == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMFriendInfo friend : account.friends.values()) {
                for (String keyword : param.keywordList) {
                    if (param.searchUserID && V2TIMGroupManager.contains(friend.getUserID(), keyword)
                            || param.searchNickName && V2TIMGroupManager.contains(friend.getUserProfile().getNickName(), keyword)
                            || param.searchRemark && V2TIMGroupManager.contains(friend.getFriendRemark(), keyword)) {
                        result.add(new V2TIMFriendInfoResult(friend, V2TIMFriendInfoResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY));
                        break;
                    }
                }
            }
        }
        V2TIMManager.success(callback, result);
    }
}

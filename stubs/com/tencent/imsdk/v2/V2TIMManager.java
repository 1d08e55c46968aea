/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's entry: login state and the managers. All state lives in this process; callbacks
 * answer on the main thread, as the SDK's do.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** Error codes this stand-in answers with. */
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_FOUND = 6028;
    static final int ERR_NO_SUCH_FILE = 6004;
    static final int ERR_IO = 6005;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    /** What one logged-in user has in this process: conversations by ID, friends by user ID. */
    static final class Account {
        final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
        final Map<String, V2TIMFriendInfo> friends = new LinkedHashMap<>();
    }

    /** A group made here: its profile and its members' roles by user ID. */
    static final class Group {
        final V2TIMGroupInfo info;
        final Map<String, Integer> roles = new LinkedHashMap<>();

        Group(V2TIMGroupInfo info) {
            this.info = info;
        }
    }

    private String loginUser;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /**
     * Returns true for any non-null context and ignores sdkAppID and config, where the SDK's
     * initSDK loads its native library and sets itself up for that app ID.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return context != null;
    }

    /** Any user with a non-empty signature logs in: there is no IM cloud here to check it. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            error(callback, ERR_INVALID_PARAMETERS, "userID and userSig are required");
            return;
        }
        synchronized (this) {
            loginUser = userID;
        }
        success(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        success(callback);
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /**
     * Unknown users get a fresh profile holding only their ID and never an error, where the SDK
     * fetches each profile from the IM server.
     */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            error(callback, ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String userID : userIDList) {
            result.add(profile(userID));
        }
        success(callback, result);
    }

    /** Sets the logged-in user's own profile: the fields that info sets. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = getLoginUser();
        if (user == null) {
            error(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (info == null) {
            error(callback, ERR_INVALID_PARAMETERS, "info is null");
            return;
        }
        synchronized (this) {
            profile(user).update(info);
        }
        success(callback);
    }

    /** The logged-in user leaves the group; a group left empty is gone. */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        synchronized (this) {
            Group group = groups.get(groupID);
            if (loginUser == null) {
                error(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (group == null || group.roles.remove(loginUser) == null) {
                error(callback, ERR_NOT_FOUND, "not a member of group " + groupID);
                return;
            }
            if (group.roles.isEmpty()) {
                groups.remove(groupID);
            }
        }
        success(callback);
    }

    // ---- shared by the managers ----

    /** The logged-in user's account, or null when nobody is logged in. */
    synchronized Account account() {
        if (loginUser == null) {
            return null;
        }
        Account account = accounts.get(loginUser);
        if (account == null) {
            account = new Account();
            accounts.put(loginUser, account);
        }
        return account;
    }

    synchronized V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo(userID);
            profiles.put(userID, info);
        }
        return info;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void success(final V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static <T> void success(final V2TIMValueCallback<T> callback, final T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void error(final V2TIMCallback callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void error(final V2TIMValueCallback<?> callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}

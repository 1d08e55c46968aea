/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import com.tencent.imsdk.group.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Groups made in this process: their profiles and members. */
public class V2TIMGroupManager {
    /** Member-list filters. */
    private static final int FILTER_OWNER = 1;
    private static final int FILTER_ADMIN = 2;
    private static final int FILTER_COMMON = 4;

    private int nextGroupNumber = 1;

    V2TIMGroupManager() {
    }

    /**
     * Makes a group with the logged-in user as owner and the given members; answers its ID (the
     * one in info, else a new one in the form the app looks for: "@TGS#...").
     */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList,
                            V2TIMValueCallback<String> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String groupID;
        synchronized (manager) {
            String owner = manager.getLoginUser();
            if (owner == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (info == null || TextUtils.isEmpty(info.getGroupType())) {
                V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "group type is required");
                return;
            }
            groupID = info.getGroupID();
            if (TextUtils.isEmpty(groupID)) {
                groupID = String.format(Locale.ROOT, "@TGS#%08d", nextGroupNumber++);
            }
            if (manager.groups.containsKey(groupID)) {
                V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "group " + groupID + " exists");
                return;
            }
            V2TIMGroupInfo stored = info.copy();
            stored.setGroupID(groupID);
            V2TIMManager.Group group = new V2TIMManager.Group(stored);
            group.roles.put(owner, GroupMemberInfo.MEMBER_ROLE_OWNER);
            if (memberList != null) {
                for (V2TIMCreateGroupMemberInfo member : memberList) {
                    if (!TextUtils.isEmpty(member.userID) && !group.roles.containsKey(member.userID)) {
                        group.roles.put(member.userID, member.role == 0 ? GroupMemberInfo.MEMBER_ROLE_MEMBER : member.role);
                    }
                }
            }
            manager.groups.put(groupID, group);
        }
        V2TIMManager.success(callback, groupID);
    }

    /** The groups the logged-in user is in. */
    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMGroupInfo> result = new ArrayList<>();
        synchronized (manager) {
            String user = manager.getLoginUser();
            if (user == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMManager.Group group : manager.groups.values()) {
                if (group.roles.containsKey(user)) {
                    result.add(group.info.copy());
                }
            }
        }
        V2TIMManager.success(callback, result);
    }

    /** Each group's profile; a group not made here answers an error code and just its ID. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (groupIDList == null || groupIDList.isEmpty()) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "groupIDList is empty");
            return;
        }
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMGroupInfoResult> result = new ArrayList<>();
        synchronized (manager) {
            for (String groupID : groupIDList) {
                V2TIMManager.Group group = manager.groups.get(groupID);
                if (group != null) {
                    result.add(new V2TIMGroupInfoResult(0, "", group.info.copy()));
                } else {
                    V2TIMGroupInfo unknown = new V2TIMGroupInfo();
                    unknown.setGroupID(groupID);
                    result.add(new V2TIMGroupInfoResult(V2TIMManager.ERR_NOT_FOUND, "no group " + groupID, unknown));
                }
            }
        }
        V2TIMManager.success(callback, result);
    }

    /** The members of a group: all (filter 0), or the owner (1), admins (2) or common members (4). */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        // nextSeq is ignored in this stub: every matching member comes back in one call with a
        // next cursor of 0, whereas the SDK answers one page starting at that cursor. A caller
        // that loops until the cursor is 0 therefore stops after its first call here.
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMGroupMemberFullInfo> result = new ArrayList<>();
        synchronized (manager) {
            V2TIMManager.Group group = manager.groups.get(groupID);
            if (group == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_FOUND, "no group " + groupID);
                return;
            }
            for (String userID : group.roles.keySet()) {
                int role = group.roles.get(userID);
                if (filter == 0
                        || (filter & FILTER_OWNER) != 0 && role == GroupMemberInfo.MEMBER_ROLE_OWNER
                        || (filter & FILTER_ADMIN) != 0 && role == GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR
                        || (filter & FILTER_COMMON) != 0 && role == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
                    result.add(member(manager, userID, role));
                }
            }
        }
        V2TIMManager.success(callback, new V2TIMGroupMemberInfoResult(result));
    }

    /** Adds users to a group the logged-in user is in. */
    public void inviteUserToGroup(String groupID, List<String> userList,
                                  V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMGroupMemberOperationResult> result = new ArrayList<>();
        synchronized (manager) {
            V2TIMManager.Group group = manager.groups.get(groupID);
            if (group == null || !group.roles.containsKey(manager.getLoginUser())) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_FOUND, "not a member of group " + groupID);
                return;
            }
            if (userList != null) {
                for (String userID : userList) {
                    boolean added = !TextUtils.isEmpty(userID) && !group.roles.containsKey(userID);
                    if (added) {
                        group.roles.put(userID, GroupMemberInfo.MEMBER_ROLE_MEMBER);
                    }
                    result.add(new V2TIMGroupMemberOperationResult(userID, added
                            ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC
                            : V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL));
                }
            }
        }
        V2TIMManager.success(callback, result);
    }

    /** Only the owner sets a member's role, and not to owner. */
    public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            V2TIMManager.Group group = manager.groups.get(groupID);
            String user = manager.getLoginUser();
            if (group == null || user == null || !group.roles.containsKey(userID)) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_FOUND, "no member " + userID + " in group " + groupID);
                return;
            }
            Integer own = group.roles.get(user);
            if (own == null || own != GroupMemberInfo.MEMBER_ROLE_OWNER || user.equals(userID)
                    || (role != GroupMemberInfo.MEMBER_ROLE_MEMBER && role != GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR)) {
                V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "only the owner may set a member's role");
                return;
            }
            group.roles.put(userID, role);
        }
        V2TIMManager.success(callback);
    }

    /** Joined groups whose ID or name (as chosen) holds any keyword. */
    public void searchGroups(V2TIMGroupSearchParam param, V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        if (param == null || param.keywordList == null || param.keywordList.isEmpty()) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no keywords");
            return;
        }
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMGroupInfo> result = new ArrayList<>();
        synchronized (manager) {
            String user = manager.getLoginUser();
            if (user == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMManager.Group group : manager.groups.values()) {
                if (!group.roles.containsKey(user)) {
                    continue;
                }
                for (String keyword : param.keywordList) {
                    if (param.searchGroupID && contains(group.info.getGroupID(), keyword)
                            || param.searchGroupName && contains(group.info.getGroupName(), keyword)) {
                        result.add(group.info.copy());
                        break;
                    }
                }
            }
        }
        V2TIMManager.success(callback, result);
    }

    static boolean contains(String text, String keyword) {
        return text != null && keyword != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    static V2TIMGroupMemberFullInfo member(V2TIMManager manager, String userID, int role) {
        V2TIMGroupMemberFullInfo member = new V2TIMGroupMemberFullInfo();
        V2TIMManager.Account account = manager.account();
        V2TIMFriendInfo friend = account == null ? null : account.friends.get(userID);
        member.fill(manager.profile(userID), friend == null ? null : friend.getFriendRemark());
        member.role = role;
        return member;
    }
}

// Stand-in for the AliVCIM SDK's AliVCIMGroupInterface (the tree holds the SDK's Java layer, whose GroupManagerImpl
// implements it, but not the interface): the group operations that AliVCIMEngine.getGroupManager hands out.
package com.aliyun.im;

import com.aliyun.im.interaction.*;

public interface AliVCIMGroupInterface {
    void addGroupListener(ImGroupListener listener);

    void removeGroupListener(ImGroupListener listener);

    void createGroup(ImCreateGroupReq req, ImSdkValueCallback<ImCreateGroupRsp> callback);

    void queryGroup(ImQueryGroupReq req, ImSdkValueCallback<ImQueryGroupRsp> callback);

    void listGroupUser(ImListGroupUserReq req, ImSdkValueCallback<ImListGroupUserRsp> callback);

    void listRecentGroupUser(ImListRecentGroupUserReq req, ImSdkValueCallback<ImListRecentGroupUserRsp> callback);

    void modifyGroup(ImModifyGroupReq req, ImSdkCallback callback);

    void joinGroup(ImJoinGroupReq req, ImSdkValueCallback<ImJoinGroupRsp> callback);

    void leaveGroup(ImLeaveGroupReq req, ImSdkCallback callback);

    void muteUser(ImMuteUserReq req, ImSdkCallback callback);

    void cancelMuteUser(ImCancelMuteUserReq req, ImSdkCallback callback);

    void muteAll(ImMuteAllReq req, ImSdkCallback callback);

    void cancelMuteAll(ImCancelMuteAllReq req, ImSdkCallback callback);

    void listMuteUsers(ImListMuteUsersReq req, ImSdkValueCallback<ImListMuteUsersRsp> callback);

    void closeGroup(ImCloseGroupReq req, ImSdkCallback callback);
}

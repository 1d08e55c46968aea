/*
 * Drives group management for the chat UI. It creates groups, invites members and changes member
 * roles through the IM SDK group manager (V2TIMManager). It also calls backend endpoints for
 * joining, kicking out, searching and invitation requests. Each backend call first points
 * appStores at a Retrofit client with resetAppStores, then subscribes with an ApiCallback. SDK
 * calls report through their own callbacks to the attached MvpView. After a group is created,
 * sendGroupTips posts a custom JSON tip message into the new group from a background thread.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.SearchJoinerEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.IMAppClient;
import com.tordevia.imcommon.utils.FileTypeUtil;
import com.tordevia.serviceslogin.FbwAuthInfo;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.utils.AppUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.group.GroupInfo;
import com.tencent.imsdk.group.GroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.AddFriendsCovenant;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCustom;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.ThreadHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.RequestBody;

public class AddFriendsPresenter extends BasePresenter<AddFriendsCovenant.MvpView, AddFriendsCovenant.MvpStores> implements AddFriendsCovenant.Presenter {

    /**
     * Attaching the view at construction lets every request method use mvpView without a separate
     * setup step.
     */
    public AddFriendsPresenter(AddFriendsCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void createGroup(List<ContactItemBean> contactItemBeanList) {
        FbwAuthInfo authInfo = LoginServiceProvider.getAuthInfo();

        final V2TIMGroupInfo v2TIMGroupInfo = new V2TIMGroupInfo();

        // The group is public but needs approval for later join requests; the chosen contacts skip
        // that, since they are added at creation with the plain member role.
        v2TIMGroupInfo.setGroupType("Public");
        v2TIMGroupInfo.setGroupAddOpt(GroupInfo.GROUP_ADD_OPTION_NEED_AUTHENTICATION);

        List<V2TIMCreateGroupMemberInfo> creatMemberList = new ArrayList<>();
        StringBuilder nickName = new StringBuilder();
        // Builds the member list and a joined nickname string together: for contacts "Ann" and
        // "Bob" the loop gives "Ann、Bob " (separator between names, one space after the last). A
        // single contact gives "Ann ".
        for (int i = 0; i < contactItemBeanList.size(); i++) {
            V2TIMCreateGroupMemberInfo v2TIMCreateGroupMemberInfo = new V2TIMCreateGroupMemberInfo();
            v2TIMCreateGroupMemberInfo.setUserID(contactItemBeanList.get(i).getId());
            v2TIMCreateGroupMemberInfo.setRole(GroupMemberInfo.MEMBER_ROLE_MEMBER);
            creatMemberList.add(v2TIMCreateGroupMemberInfo);
            nickName.append(contactItemBeanList.get(i).getNickname());
            if ((i == contactItemBeanList.size() - 1)) {
                nickName.append(" ");
            } else if (contactItemBeanList.size() > 1) {
                nickName.append("、");
            }
        }
        // Without auth info the group name stays empty, even though members were collected; the
        // owner's name is put first when present.
        String listName = "";
        if (authInfo != null) {
            listName = authInfo.getName() + "、" + nickName.toString();
        }
        // Caps the name at 10 chars: owner "Lee" with "Ann、Bob " gives "Lee、Ann、Bob " (13 chars),
        // cut to "Lee、Ann、Bo".
        if (listName.length() > 10) {
            listName = listName.substring(0, 10);
        }
        v2TIMGroupInfo.setGroupName(listName);
        if (mvpView != null) {
            mvpView.showLoading();
        }
        // Loading is shown before the asynchronous call and hidden again in both callbacks.
        V2TIMManager.getGroupManager().createGroup(v2TIMGroupInfo, creatMemberList, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Stores the returned ID on the info object, so createGroupResult below reads it
                // back along with the possibly truncated name.
                v2TIMGroupInfo.setGroupID(s);
                // The tip gets the full, untruncated nickname string, trailing space included.
                sendGroupTips(AddFriendsPresenter.this, s, nickName.toString());
                if (mvpView != null) {
                    mvpView.hide();
                    mvpView.createGroupResult(true, v2TIMGroupInfo.getGroupID(), v2TIMGroupInfo.getGroupName());
                }
                ToastUtil.toastShortMessage("创建群聊成功");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (mvpView != null) {
                    mvpView.hide();
                    // On failure the group ID was never set on the info object, so the view gets
                    // whatever getGroupID returns for an unset group.
                    mvpView.createGroupResult(false, v2TIMGroupInfo.getGroupID(), v2TIMGroupInfo.getGroupName());
                }
                // Error codes are looked up as strings in FileTypeUtil.fileErrorMessages; a
                // missing or empty entry falls back to the default failure text.
                String result = FileTypeUtil.fileErrorMessages.get(errorCode + "");
                result = TextUtils.isEmpty(result) ? "创建群聊失败" : result;
                ToastUtil.toastShortMessage(result);
            }
        });
    }

    @Override
    public void inviteUserToGroup(String groupId, List<ContactItemBean> contactItemBeanList, String groupMemberIds) {
        // groupMemberIds is the comma-joined member IDs; an ID among them is skipped.
        List<String> userIds = new ArrayList<>();
        for (ContactItemBean bean : contactItemBeanList) {
            // Skips contacts already in the group by exact match on the split IDs. For example,
            // groupMemberIds "u1,u2" with contacts u2 and u3 leaves [u3]. groupMemberIds must be
            // non-null.
            if (!Arrays.asList(groupMemberIds.split(",")).contains(bean.getId())) {
                userIds.add(bean.getId());
            }
        }
        // The call is made even when every contact was filtered out, in which case an empty list
        // is sent.
        V2TIMManager.getGroupManager().inviteUserToGroup(groupId, userIds, new V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberOperationResult> v2TIMGroupMemberOperationResults) {
                if (mvpView != null) {
                    mvpView.inviteResult(true);
                }
                ToastUtil.toastShortMessage("已成功邀请");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (mvpView != null) {
                    mvpView.inviteResult(false);
                }
                String result = FileTypeUtil.fileErrorMessages.get(errorCode + "");
                result = TextUtils.isEmpty(result) ? "邀请失败，请稍后重试" : result;
                ToastUtil.toastShortMessage(result);
            }
        });
    }

    @Override
    public void onBindUserJoinMember(Map<String, RequestBody> params) {
        // Switches appStores to the IM Retrofit client before subscribing; the same reset precedes
        // each backend call in this class.
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.onBindUserJoinMember(params), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Status 1 means success. Any other status, or a transport failure, only toasts a
                // message when one is present, and the view is not told of the failure.
                if (model.getStatus() == 1) {
                    ToastUtil.toastShortMessage(mvpView.getMContext().getString(R.string.im_group_invite_suc_new));
                    mvpView.inviteResult(true);
                } else {
                    if (!TextUtils.isEmpty(model.getMsg())) {
                        ToastUtil.toastShortMessage(model.getMsg());
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.toastShortMessage(errorMessage);
                }
            }

        });
    }

    @Override
    public void onGroupMainOrKFJoinMember(Map<String, RequestBody> params) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.onGroupMainOrKFJoinMember(params), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus() == 1) {
                    // Unlike the bind variant, the view is told before the toast is shown.
                    mvpView.inviteResult(true);
                    ToastUtil.toastShortMessage(mvpView.getMContext().getString(R.string.im_group_auto_suc));
                } else {
                    if (!TextUtils.isEmpty(model.getMsg())) {
                        ToastUtil.toastShortMessage(model.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.toastShortMessage(errorMessage);
                }
            }

        });
    }

    @Override
    public void onGroupManJoinMember(Map<String, RequestBody> params) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.onGroupManJoinMember(params), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Success here only toasts; this method calls no view result method.
                if (model.getStatus() == 1) {
                    ToastUtil.toastShortMessage(mvpView.getMContext().getString(R.string.im_group_invite_suc));
                } else {
                    if (!TextUtils.isEmpty(model.getMsg())) {
                        ToastUtil.toastShortMessage(model.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.toastShortMessage(errorMessage);
                }
            }

        });
    }

    @Override
    public void onKickOut(Map<String, RequestBody> params) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.onKickOut(params), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Toasts first, then tells the view the member was removed; failures only toast.
                if (model.getStatus() == 1) {
                    ToastUtil.toastShortMessage(mvpView.getMContext().getString(R.string.im_group_auto_suc));
                    mvpView.onKickOut(true);
                } else {
                    if (!TextUtils.isEmpty(model.getMsg())) {
                        ToastUtil.toastShortMessage(model.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.toastShortMessage(errorMessage);
                }
            }

        });
    }

    @Override
    public void searchFriend(Map<String, RequestBody> params, int sendRoleType, boolean isFirstRequest, boolean isSearchKF) {
        // Loading is shown here and hidden either on status 1 or in onFailure, which also receives
        // non-1 statuses.
        mvpView.showLoading();
        // Uses the general AppClient, not the IM client used by the other backend calls.
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.searchFriend(params), new ApiCallback<BaseModel<List<SearchJoinerEntity>>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<List<SearchJoinerEntity>> model) {
                if (model.getStatus() == 1) {
                    mvpView.hide();
                    // Null data becomes an empty list. The copy-on-write list lets the loops below
                    // remove entries while iterating, because each for-each iterates a snapshot.
                    CopyOnWriteArrayList<SearchJoinerEntity> searchJoinerEntities = new CopyOnWriteArrayList<>((model.getData() == null ? new ArrayList<>() : model.getData()));
                    // A KF search keeps only results carrying a kfId; any other search keeps only
                    // results without one.
                    if (isSearchKF) {
                        for (SearchJoinerEntity entity : searchJoinerEntities) {
                            if (TextUtils.isEmpty(entity.getKfId())) {
                                searchJoinerEntities.remove(entity);
                            }
                        }
                    } else {
                        for (SearchJoinerEntity entity : searchJoinerEntities) {
                            if (!TextUtils.isEmpty(entity.getKfId())) {
                                searchJoinerEntities.remove(entity);
                            }
                        }
                    }
                    // When sendRoleType is 3, results with a kfId are dropped as well. After a KF
                    // search, which kept only such results, this leaves the list empty.
                    if (sendRoleType == 3) {
                        for (SearchJoinerEntity entity : searchJoinerEntities) {
                            if (!TextUtils.isEmpty(entity.getKfId())) {
                                searchJoinerEntities.remove(entity);
                            }
                        }
                    }
                    mvpView.onSearchFriendSuccess(searchJoinerEntities, isFirstRequest);
                } else {
                    // A non-1 status goes through the same onFailure path, so loading is hidden
                    // and the server message toasted.
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                mvpView.hide();
                if (!TextUtils.isEmpty(errorMessage))
                    ToastUtil.toastShortMessage(errorMessage);
            }
        });
    }

    @Override
    public void sendJoinGroupInvite(Map<String, RequestBody> params) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.sendJoinGroupInvite(params), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                // A null model is treated as a non-success. Only onFailure reports
                // addResult(false); a non-1 status just toasts.
                if (model != null && model.getStatus() == 1) {
                    ToastUtil.toastShortMessage(AppUtils.getApp().getString(R.string.im_group_invite_suc));
                    mvpView.addResult(true);
                } else {
                    if (model != null && !TextUtils.isEmpty(model.getMsg())) {
                        ToastUtil.toastShortMessage(model.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                mvpView.addResult(false);
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.toastShortMessage(errorMessage);
                }
            }

        });
    }


    @Override
    public void setMemberRole(String groupId, List<ContactItemBean> memberList, boolean isManager) {
        // One SDK call is made per member. The toast and callback come once every call has
        // answered, and report success only when none of them failed.
        final int[] unanswered = {memberList.size()};
        // One-element arrays let every anonymous callback share and update the same counters. An
        // empty member list starts no calls, so no result is ever reported.
        final boolean[] failed = {false};
        for (ContactItemBean item : memberList) {
            V2TIMManager.getGroupManager().setGroupMemberRole(groupId, item.getId(), (isManager ? GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR : GroupMemberInfo.MEMBER_ROLE_MEMBER), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    answered(false);
                }

                @Override
                public void onError(int code, String desc) {
                    answered(true);
                }

                // Each answer counts down and records failure. For example, with 3 members where
                // one errors, the third answer reaches 0 and reports failure once.
                private void answered(boolean failure) {
                    failed[0] |= failure;
                    if (--unanswered[0] == 0 && mvpView != null) {
                        ToastUtil.toastShortMessage(failed[0] ? "设置失败" : "设置成功");
                        mvpView.setMemberRoleResult(!failed[0]);
                    }
                }
            });
        }
    }

    /**
     * Sends the group-creation tip message to the newly created group.
     */
    public static void sendGroupTips(AddFriendsPresenter presenter, String groupId, String contextStr) {
        presenter.sendMessageTips(groupId, contextStr);
    }

    /**
     * Builds a custom tip message announcing group creation and sends it into the group
     * asynchronously.
     */
    private void sendMessageTips(final String groupId, final String contextStr) {
        FbwAuthInfo authInfo = LoginServiceProvider.getAuthInfo();

        Gson gson = new Gson();
        MessageCustom customTips = new MessageCustom();
        customTips.version = TUIKitConstants.version;
        customTips.businessID = "group_create";
        // The operator ID is fw_id when it is non-empty, otherwise the account ID, and empty
        // without auth info.
        customTips.opUser = authInfo != null ? (TextUtils.isEmpty(authInfo.getFw_id()) ? authInfo.getId() : authInfo.getFw_id()) : "";
        customTips.content = AppUtils.getApp().getString(R.string.group_create_group_tips, authInfo.getName(), contextStr);

        String customStr = gson.toJson(customTips);

        // Runs on ThreadHelper's executor and waits 200 ms before sending; an interruption is only
        // logged, and the send still happens.
        ThreadHelper.INST.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The JSON is encoded with the platform default charset as the custom message
                // payload.
                V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(customStr.getBytes());
                v2TIMMessage.setNeedReadReceipt(true);
                // A null receiver with the group ID sends into the group; the callbacks are empty,
                // so send progress and failures are not reported anywhere.
                V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, groupId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int i) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }
        });
    }

}

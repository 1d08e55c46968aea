/*
 * Leaves an IM group and loads a group's member list through the Tencent IM SDK's V2TIMManager,
 * and reports the results to the attached view. The SDK answers through callbacks, and each one
 * checks mvpView for null before using it. After a successful quit, the local conversation for the
 * group is deleted before the view is told.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.utils.FileTypeUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.covenant.CusGroupDetailCovenant;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CusGroupDetailPresenter extends BasePresenter<CusGroupDetailCovenant.MvpView, CusGroupDetailCovenant.MvpStores> implements
        CusGroupDetailCovenant.Presenter{

    private final static String TAG = CusGroupDetailPresenter.class.getSimpleName();

    public CusGroupDetailPresenter(CusGroupDetailCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void quitGroup(String groupId) {
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                // The toast below is shown even when no view is attached.
                if (mvpView != null)
                    mvpView.quitGroupResult(false);
                // The SDK error code is turned into a string key and looked up in
                // FileTypeUtil.fileErrorMessages. With no entry, the fixed quit-failed message is
                // shown.
                String message = FileTypeUtil.fileErrorMessages.get("" + code);
                ToastUtil.toastShortMessage(TextUtils.isEmpty(message) ? "退出群聊失败，请稍后重试" : message);
            }

            @Override
            public void onSuccess() {
                if (mvpView != null) {
                    //删除本地消息
                    ConversationManagerKit.getInstance().deleteConversation(groupId, true);
                    mvpView.quitGroupResult(true);
                }
            }
    });
    }

    @Override
    public void getGroupMember(String groupId) {
        // A filter of 0 asks for all member roles and a nextSeq of 0 asks for the first page. The
        // result's next sequence is not requested again, so only this page reaches the view.
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {

                List<V2TIMGroupMemberFullInfo> imGroupMemberList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                if (mvpView != null)
                    mvpView.setGroupMemberList(imGroupMemberList);
            }

            @Override
            public void onError(int code, String desc) {
                if (mvpView != null)
                    mvpView.setGroupMemberList(new ArrayList<V2TIMGroupMemberFullInfo>());

            }
        });
    }

}

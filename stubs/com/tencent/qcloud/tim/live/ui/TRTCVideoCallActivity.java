/*
 * Stand-in for Tencent's audio/video calling kit (TRTC calling, as the project keeps it under
 * com.tencent.qcloud.tim.live): the calls run on the TRTC engine (native) and Tencent's cloud, which
 * can't be had here. Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.live.ui;

import android.content.Context;

import com.tencent.qcloud.tim.live.login.UserModel;

import java.util.ArrayList;
import java.util.List;

/** The 视频通话 screen: opened for the callees or for a call coming in, it can't connect (see CallUnavailableActivity). */
public class TRTCVideoCallActivity extends CallUnavailableActivity {

    public static void startCallSomeone(Context context, List<UserModel> models) {
        start(context, TRTCVideoCallActivity.class, "视频通话", models);
    }

    /** The screen of a call others started with this user: the caller, then the others invited. */
    public static void startBeingCall(Context context, UserModel beingCallUserModel, List<UserModel> otherInvitingUserModel) {
        List<UserModel> users = new ArrayList<>(otherInvitingUserModel);
        users.add(0, beingCallUserModel);
        start(context, TRTCVideoCallActivity.class, "视频来电", users);
    }
}

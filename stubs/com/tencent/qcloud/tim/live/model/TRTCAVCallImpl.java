/*
 * Stand-in for Tencent's audio/video calling kit (TRTC calling, as the project keeps it under
 * com.tencent.qcloud.tim.live): the calls run on the TRTC engine (native) and Tencent's cloud, which
 * can't be had here. Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.live.model;

import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * The calling kit's one instance. Without the RTC engine no call can be joined: an invitation
 * handed over is logged and goes no further.
 */
public class TRTCAVCallImpl {
    private static final String TAG = "TRTCAVCallImpl";
    private static TRTCAVCallImpl sInstance;

    private TRTCAVCallImpl() {
    }

    public static synchronized TRTCAVCallImpl sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCAVCallImpl();
        }
        return sInstance;
    }

    /** An invitation received (here: from an offline push). */
    public void processInvite(String callId, String sender, String groupId, List<String> invitedList, String data) {
        Log.i(TAG, "invitation " + callId + " from " + sender + (groupId == null ? "" : " in " + groupId)
                + ": no RTC engine here, the call can't be joined");
    }
}

/*
 * Stand-in for Tencent's audio/video calling kit (TRTC calling, as the project keeps it under
 * com.tencent.qcloud.tim.live): the calls run on the TRTC engine (native) and Tencent's cloud, which
 * can't be had here. Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.live.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The calling kit's one instance. Without the RTC engine no call can be joined: an invitation
 * handed over is logged and goes no further; an invitation sent reaches nobody, so when the
 * invitation's time is up each invitee is reported to the listeners as not answering (onNoResp),
 * as the kit does for a callee who never picks up. Camera and remote views have no engine to draw.
 */
public class TRTCAVCallImpl {
    private static final String TAG = "TRTCAVCallImpl";
    private static TRTCAVCallImpl sInstance;

    /** How long an invitation waits for an answer, as the kit's default. */
    static final long INVITE_TIMEOUT_MS = 30_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TRTCAVCallListener> listeners = new ArrayList<>();
    private final List<String> invitees = new ArrayList<>();
    private boolean waitingLastActivityFinished;
    private boolean cameraOpen;

    private final Runnable inviteTimeout = new Runnable() {
        @Override
        public void run() {
            for (String userId : new ArrayList<>(invitees)) {
                invitees.remove(userId);
                for (TRTCAVCallListener listener : new ArrayList<>(listeners)) {
                    listener.onNoResp(userId);
                }
            }
        }
    };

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

    public void addListener(TRTCAVCallListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
    }

    /** Invites the users to a call of the type (1 voice, 2 video). */
    public void call(List<String> userIdList, int type) {
        handler.removeCallbacks(inviteTimeout);
        invitees.clear();
        if (userIdList != null) {
            invitees.addAll(userIdList);
        }
        Log.i(TAG, "inviting " + invitees + " to a " + (type == 2 ? "video" : "voice") + " call: no RTC cloud carries it here");
        handler.postDelayed(inviteTimeout, INVITE_TIMEOUT_MS);
    }

    /** Ends the call or withdraws the invitation. */
    public void hangup() {
        handler.removeCallbacks(inviteTimeout);
        boolean calling = !invitees.isEmpty();
        invitees.clear();
        if (calling) {
            for (TRTCAVCallListener listener : new ArrayList<>(listeners)) {
                listener.onCallEnd();
            }
        }
    }

    /** The users invited and not yet answered. */
    public List<String> getInvitees() {
        return new ArrayList<>(invitees);
    }

    public void openCamera(boolean isFrontCamera, View view) {
        cameraOpen = true;
    }

    public void closeCamera() {
        cameraOpen = false;
    }

    public void startRemoteView(String userId, View view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void setWaitingLastActivityFinished(boolean waiting) {
        waitingLastActivityFinished = waiting;
    }
}

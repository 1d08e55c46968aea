// Stand-in for the AliRTC SDK's ScreenShareControl (native RTC SDK, not served; screen sharing is an RTC service
// that can't be had here). Only what ScreenCaptureAssistantActivity reads: the current controller (none until the
// SDK makes one), its projection manager, capture state, states and listener. A projection result is kept, and
// nothing is shared.
package com.alivc.rtc.share;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import java.util.concurrent.atomic.AtomicInteger;

public class ScreenShareControl {
    public interface Listener {
        void onError(int code, String message);
    }

    public static class State {
    }

    public static ScreenShareControl instance;

    public MediaProjectionManager mediaProjectionManager;
    public final AtomicInteger captureState = new AtomicInteger(0);
    public final State stoppedState = new State();
    public State state = stoppedState;
    public Listener listener;
    public int projectionResultCode;
    public Intent projectionData;

    public void setState(State state) {
        this.state = state;
    }

    public void onProjectionResult(int requestCode, int resultCode, Intent data) {
        projectionResultCode = resultCode;
        projectionData = data;
    }
}

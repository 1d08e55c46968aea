/*
 * Asks the user for screen-capture permission on behalf of the shared ScreenShareControl.instance
 * and hands the answer back to it. onCreate caches a MediaProjectionManager on that control and
 * launches the system capture intent with request code 1001. onActivityResult forwards the result
 * to onProjectionResult only when the control's captureState is non-zero. A launch failure instead
 * sets the control to its stopped state and reports onError to its listener. In both result paths
 * the activity drops its reference and finishes.
 */
package com.alivc.rtc.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.view.Window;

import com.alivc.rtc.util.RtcLogger;

import java.lang.ref.WeakReference;

public class ScreenCaptureAssistantActivity extends Activity {
    /**
     * Weak, so this activity does not keep the control alive; a control that has been collected is
     * simply skipped.
     */
    public WeakReference<ScreenShareControl> shareControlRef;

    final String tag = "ScreenCaptureAssistantActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        ScreenShareControl shared = ScreenShareControl.instance;
        if (shared == null) {
            RtcLogger.logError(tag, "ScreenCaptureAssistantActivity onCreate shareControl = null");
            finish();
            return;
        }
        shareControlRef = new WeakReference<>(shared);

        // The manager is looked up once and stored on the control, so later launches reuse it.
        if (shared.mediaProjectionManager == null) {
            shared.mediaProjectionManager = (MediaProjectionManager) getSystemService(
                    Context.MEDIA_PROJECTION_SERVICE);
        }
        MediaProjectionManager manager = shared.mediaProjectionManager;
        if (manager == null) {
            RtcLogger.logError(tag, "ScreenCaptureAssistantActivity onCreate mMediaProjectManager = null");
            return;
        }

        try {
            // onActivityResult does not check the 1001 code; it passes it on to onProjectionResult
            // unchanged.
            startActivityForResult(manager.createScreenCaptureIntent(), 1001);
        } catch (ActivityNotFoundException ex) {
            String errorStr = "MediaProjectionPermissionActivity not exist";
            int errorCode = android.R.attr.contentInsetStart;
            RtcLogger.logError(tag, "ScreenCaptureAssistantActivity onCreate " + errorStr);
            finishWithError(errorCode, errorStr);
        } catch (Exception ex) {
            RtcLogger.logError(tag, "ScreenCaptureAssistantActivity onCreate startActivityForResult error");
            finishWithError(android.R.attr.contentInsetStart, "startActivityForResult");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void finishWithError(int errorCode, final String message) {
        // Relies on shareControlRef having been set in onCreate before the launch was attempted.
        final ScreenShareControl screenShare = shareControlRef.get();
        if (screenShare != null) {
            screenShare.setState(screenShare.stoppedState);
            if (screenShare.listener != null) {
                screenShare.listener.onError(errorCode, message);
            }
        }
        // Dropped before finishing, so this activity no longer refers to the control.
        shareControlRef = null;

        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ScreenShareControl object = shareControlRef.get();
        if (object != null) {
            // When captureState is 0 the permission result is discarded without notifying the
            // control.
            if (object.captureState.get() != 0) {
                object.onProjectionResult(requestCode, resultCode, data);
            }
        }
        shareControlRef = null;

        finish();
    }
}

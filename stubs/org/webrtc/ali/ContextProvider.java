/*
 * Stand-in for org.webrtc.ali.ContextProvider of the AliRTC webrtc build (native SDK, not served by
 * Maven Central), which hands the SDK the application context. Written from its callers in
 * org/webrtc/ali (getContext()); nothing in the tree hands it a context, so it answers the running
 * application.
 */
package org.webrtc.ali;

import android.app.ActivityThread;
import android.content.Context;

public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}

/*
 * Stand-in for org.webrtc.ali.Logging, the AliRTC webrtc build's log (native SDK, not served by
 * Maven Central). Written from its callers in org/webrtc/ali: a(tag, msg) an informational line,
 * b(tag, msg) an error line; both go to android.util.Log.
 */
package org.webrtc.ali;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void a(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void b(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

// Stand-in for the AI-agent kit's Logger (com.aliyun.auikits.aiagent.util, not in the tree and not served). Its
// callers (ARTCAIChatStreamPlayer/Recorder) use the minified names: d = debug line, b = error line; both go to
// android.util.Log.
package com.aliyun.auikits.aiagent.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "ARTCAIChat";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void b(String msg) {
        Log.e(TAG, msg);
    }
}

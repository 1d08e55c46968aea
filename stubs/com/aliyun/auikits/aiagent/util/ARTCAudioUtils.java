// Stand-in for the AI-agent kit's ARTCAudioUtils (com.aliyun.auikits.aiagent.util, not in the tree and not served).
// Names as ARTCAIChatStreamRecorder calls them (minified): i = the current thread for log lines, j = whether a
// permission is granted, t = sleep, b = assert, m = join a thread within a time limit.
package com.aliyun.auikits.aiagent.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class ARTCAudioUtils {
    public static String i() {
        Thread t = Thread.currentThread();
        return "@[name=" + t.getName() + ", id=" + t.getId() + ", tid=" + Process.myTid() + "]";
    }

    public static boolean j(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void t(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void b(boolean condition) {
        if (!condition) {
            throw new AssertionError("Expected condition to be true");
        }
    }

    public static boolean m(Thread thread, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (thread.isAlive()) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            try {
                thread.join(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return !thread.isAlive();
            }
        }
        return true;
    }
}

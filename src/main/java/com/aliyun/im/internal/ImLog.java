/*
 * Thin wrappers over android.util.Log that return the int result of Log.d and Log.e.
 */
package com.aliyun.im.internal;

import android.util.Log;

public class ImLog {
    public static int logDebug(String tag, String message){
        return Log.d(tag,message);
    }

    public static int logError(String tag,String message,Throwable throwable){
        return Log.e(tag,message,throwable);
    }
}

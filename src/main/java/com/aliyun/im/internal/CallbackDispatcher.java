/*
 * Delivers SDK results to user callbacks on the Android main thread through
 * MainThread.runOnMainThread, which runs the callback at once when already on that thread and
 * queues it otherwise.
 */
package com.aliyun.im.internal;

import androidx.annotation.Nullable;

import com.aliyun.im.common.Error;
import com.aliyun.im.interaction.ImSdkCallback;
import com.aliyun.im.interaction.ImSdkValueCallback;

public class CallbackDispatcher {
    /**
     * A null callback is dropped before anything is scheduled; the value may be null and is passed
     * on as it is.
     */
    public static <T> void postValueSuccess(@Nullable final ImSdkValueCallback<T> imSdkValueCallback, final T value) {
        if (imSdkValueCallback == null) {
            return;
        }

        MainThread.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                imSdkValueCallback.onSuccess(value);
            }
        });
    }

    public static <T> void postValueFailure(@Nullable final ImSdkValueCallback<T> imSdkValueCallback, final Error error) {
        // Nothing is delivered when the error is null, so the callback then sees neither success
        // nor failure.
        if (imSdkValueCallback == null || error == null) {
            return;
        }

        MainThread.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                imSdkValueCallback.onFailure(error);
            }
        });
    }



    /**
     * The null check runs inside the task, so a task is scheduled even for a null callback.
     */
    public static void postSuccess(@Nullable final ImSdkCallback imSdkCallback) {
        MainThread.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (imSdkCallback != null){
                    imSdkCallback.onSuccess();
                }
            }
        });
    }

    /**
     * Passes error on unchecked, so onFailure may receive null.
     */
    public static void postFailure(@Nullable final ImSdkCallback imSdkCallback, final Error error) {
        MainThread.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (imSdkCallback != null){
                    imSdkCallback.onFailure(error);
                }
            }
        });
    }

}

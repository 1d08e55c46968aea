/*
 * Turns a failed call's Throwable into the code and message that both result subscribers pass to
 * their onError hooks. It also shows a message as a short toast on the main thread, so a
 * subscriber on any thread can report an error the same way.
 */
package com.base.library.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.base.library.application.MainApplication;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * What the subscribers share: the code and message of a failed call, and the toast of an error
 * message.
 */
final class HttpErrors {
    /** The code of a call that got no answer (no network, timeout). */
    static final int NET_ERROR_CODE = -1;
    static final String NET_ERROR_MSG = "网络连接异常，请检查网络";
    static final String DATA_ERROR_MSG = "数据解析错误";

    private HttpErrors() {
    }

    /**
     * An HttpException carries the response's HTTP status, so a 500 gives 500. Every other
     * throwable, an IOException and a parse failure alike, gets NET_ERROR_CODE (-1).
     */
    static int codeOf(Throwable e) {
        return e instanceof HttpException ? ((HttpException) e).code() : NET_ERROR_CODE;
    }

    static String messageOf(Throwable e) {
        if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")";
        }
        // Any IOException, such as no connection or a timeout, gets the network message. Anything
        // else, such as a JSON parse failure, gets the data message.
        return e instanceof IOException ? NET_ERROR_MSG : DATA_ERROR_MSG;
    }

    static void toast(String message) {
        MainApplication app = MainApplication.getInstance();
        // Nothing is shown when there is no application instance to own the toast, or when the
        // message is null or empty.
        if (app == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Posting to the main looper lets this be called from a network thread; the toast itself
        // must be made on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
    }
}

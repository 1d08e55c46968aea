/*
 * Declares the success and failure callbacks for a token request, plus CppProxy, which relays each
 * callback to a native object referenced by a numeric handle. The proxy releases its native object
 * once, either on an explicit djinniPrivateDestroy or on finalization.
 */
package com.aliyun.im.interaction;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public interface ImTokenCallback {
    /**
     * Token获取成功回调
     *
     * @param token 返回的Token
     */
    void onSuccess(ImToken token);

    /**
     * Token获取失败回调
     *
     * @param error 接口返回的错误信息
     */
    void onError(com.aliyun.im.common.Error error);

    @Keep
    final class CppProxy implements ImTokenCallback
    {

        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void djinniPrivateDestroy()
        {
            // The atomic flag makes nativeDestroy run at most once, even when an explicit release
            // and finalization happen concurrently.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            djinniPrivateDestroy();
            super.finalize();
        }
        @Override
        public void onSuccess(ImToken token)
        {
            // Both callbacks pass the stored handle so the native side can locate the callback
            // object this proxy represents.
            onSuccessNative(this.nativeRef, token);
        }
        private native void onSuccessNative(long _nativeRef, ImToken token);

        @Override
        public void onError(com.aliyun.im.common.Error error)
        {
            onErrorNative(this.nativeRef, error);
        }
        private native void onErrorNative(long _nativeRef, com.aliyun.im.common.Error error);
    }
}

/*
 * Declares the SDK's top-level operations: login, logout, SDK event listeners, access to the
 * message and group managers, login state, the current user id, app lifecycle events and teardown.
 * CppProxy implements them over a native handle, and each method forwards to a matching private
 * native method with that handle as the first argument. The handle stays in use until destroy,
 * djinniPrivateDestroy or finalization releases it. An AtomicBoolean makes that release happen
 * once. destroy also tears down the two managers before releasing the handle.
 */
package com.aliyun.im.interaction;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>
 * SDK 基础接口定义类。
 */
@Keep
public abstract class ImInterface {

    /**
     * 登录 IM 服务。
     *
     * @param req      登录请求参数，包括用户信息和登录鉴权信息
     * @param callback 登录回调
     */
    public abstract void login(ImLoginReq req, ImSdkCallback callback);

    /**
     * 登出 IM 服务。
     *
     * @param callback 登出回调
     */
    public abstract void logout(ImSdkCallback callback);

    /**
     * 设置 SDK 事件监听器
     *
     * @param listener IM SDK 事件监听器
     */
    public abstract void addSdkListener(ImSdkListener listener);

    /**
     * 移除 SDK 事件监听器
     * 与 {@link ImInterface#addSdkListener(ImSdkListener)} 成对调用
     *
     * @param listener IM SDK 事件监听器
     */
    public abstract void removeSdkListener(ImSdkListener listener);

    /**
     * 获取消息管理接口
     *
     * @return 消息操作接口 {@link ImMessageInterface}
     */
    public abstract ImMessageInterface getMessageManager();

    /**
     * 获取群组管理接口
     *
     * @return 群组操作接口 {@link ImGroupInterface}
     */
    public abstract ImGroupInterface getGroupManager();

    /**
     * In CppProxy this and isLogout are answered by two separate native queries; neither is
     * derived from the other here.
     */
    public abstract boolean isLogin();

    public abstract boolean isLogout();

    public abstract String getCurrentUserId();

    /**
     * In CppProxy this destroys the message and group managers first and then releases this
     * object's own native handle.
     */
    public abstract void destroy();

    /**
     * 通知 SDK 应用生命周期变化
     *
     * @param event 应用事件
     */
    public abstract void notifyAppEvent(int event);

    @Keep
    public static final class CppProxy extends ImInterface {
        /**
         * Opaque native handle passed first to every native call; it is fixed at construction and
         * is never zero.
         */
        private final long nativeRef;
        /**
         * Set to true on the first release, so nativeDestroy runs at most once even when destroy
         * and finalize both run or several threads race.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so other Java classes cannot call it directly. A zero handle is rejected with a
         * RuntimeException before any native method can receive it.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void destroy() {
            // Both managers are fetched through nativeRef, so they must be destroyed before
            // djinniPrivateDestroy releases the handle. Reversing the order would call the native
            // getters after the release.
            getMessageManager().destroy();
            getGroupManager().destroy();
            djinniPrivateDestroy();
        }

        /**
         * getAndSet returns the previous flag. The first caller sees false and frees the native
         * object; every later caller sees true and does nothing.
         */
        public void djinniPrivateDestroy() {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native object if no explicit destroy already did. Unlike destroy, it does
         * not tear down the message and group managers.
         */
        @Override
        public void finalize() throws Throwable {
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public void login(ImLoginReq req, ImSdkCallback callback)
        {
            loginNative(this.nativeRef, req, callback);
        }
        private native void loginNative(long _nativeRef, ImLoginReq req, ImSdkCallback callback);

        @Override
        public void logout(ImSdkCallback callback)
        {
            logoutNative(this.nativeRef, callback);
        }
        private native void logoutNative(long _nativeRef, ImSdkCallback callback);

        @Override
        public void addSdkListener(ImSdkListener listener)
        {
            addSdkListenerNative(this.nativeRef, listener);
        }
        private native void addSdkListenerNative(long _nativeRef, ImSdkListener listener);

        @Override
        public void removeSdkListener(ImSdkListener listener)
        {
            removeSdkListenerNative(this.nativeRef, listener);
        }
        private native void removeSdkListenerNative(long _nativeRef, ImSdkListener listener);

        @Override
        public ImMessageInterface getMessageManager()
        {
            return getMessageManagerNative(this.nativeRef);
        }
        private native ImMessageInterface getMessageManagerNative(long _nativeRef);

        @Override
        public ImGroupInterface getGroupManager()
        {
            return getGroupManagerNative(this.nativeRef);
        }
        private native ImGroupInterface getGroupManagerNative(long _nativeRef);

        @Override
        public boolean isLogin()
        {
            return isLoginNative(this.nativeRef);
        }
        private native boolean isLoginNative(long _nativeRef);

        @Override
        public boolean isLogout() {
            return isLogoutNative(this.nativeRef);
        }
        private native boolean isLogoutNative(long _nativeRef);

        @Override
        public String getCurrentUserId()
        {
            return getCurrentUserIdNative(this.nativeRef);
        }
        private native String getCurrentUserIdNative(long _nativeRef);

        @Override
        public void notifyAppEvent(int event)
        {
            notifyAppEventNative(this.nativeRef, event);
        }
        private native void notifyAppEventNative(long _nativeRef, int event);
    }
}

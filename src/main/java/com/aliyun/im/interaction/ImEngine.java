/*
 * Engine entry point backed by a native object. createEngine gets a CppProxy from native code, and
 * init and unInit are forwarded together with the proxy's native handle. getInterface asks the
 * native side for the ImInterface on each call. unInit destroys that interface before the engine's
 * own native teardown. destroyEngine and finalization both release the native object through one
 * atomic flag, so the release happens at most once.
 */
package com.aliyun.im.interaction;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ImEngine {
    public abstract int init(Context applicationContext, ImSdkConfig imSdkConfig);

    public abstract int unInit();

    public abstract ImInterface getInterface();

    public static ImEngine createEngine(){
        return CppProxy.createEngineNative();
    }

    /**
     * Does nothing for null or for any ImEngine that is not a CppProxy, since instanceof is false
     * in both cases.
     */
    public static void destroyEngine(ImEngine engine) {
        if (engine instanceof CppProxy) {
            ((CppProxy) engine).djinniPrivateDestroy();
        }
    }

    @Keep
    public static final class CppProxy extends ImEngine{
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native static ImEngine createEngineNative();

        @Override
        public int init(Context applicationContext, ImSdkConfig imSdkConfig) {
            return initNative(this.nativeRef, applicationContext, imSdkConfig);
        }

        private native int initNative(long nativeRef, Context applicationContext, ImSdkConfig imSdkConfig);

        @Override
        public int unInit() {
            /**
             * 需要先调用destroy()再调用ImEngine的destroy()
             */
            getInterface().destroy();
            return unInitNative(this.nativeRef);
        }

        private native int unInitNative(long nativeRef);

        @Override
        public ImInterface getInterface() {
            return getInterfaceNative(this.nativeRef);
        }

        private native ImInterface getInterfaceNative(long nativeRef);

        @Override
        public void finalize() throws Throwable {
            djinniPrivateDestroy();
            super.finalize();
        }

        public void djinniPrivateDestroy(){
            // Only the first call, whether it comes from destroyEngine or from finalize, gets
            // false from getAndSet and reaches nativeDestroy.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        private native void nativeDestroy(long nativeRef);
    }
}

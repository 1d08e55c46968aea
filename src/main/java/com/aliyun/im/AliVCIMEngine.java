/*
 * Provides the process-wide IM SDK entry point: a lazily built singleton that owns one native
 * ImEngine between init and unInit. Most calls forward to engine.getInterface(). While no engine
 * exists, they return a default (null, false, true or nothing), except login and logout, which
 * report error 601 through CallbackDispatcher. Each SDK listener is wrapped once in a
 * MainThreadSdkListener held in a cache, so removal can find the same wrapper, and every event is
 * re-posted to the main thread. init also hooks the Application lifecycle and a network receiver,
 * and unInit undoes all of this and drops the cached group and message managers.
 */
package com.aliyun.im;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

import com.aliyun.im.common.Error;
import com.aliyun.im.interaction.ImEngine;
import com.aliyun.im.interaction.ImGroupInfo;
import com.aliyun.im.interaction.ImLinkStateEvent;
import com.aliyun.im.interaction.ImLoginReq;
import com.aliyun.im.interaction.ImSdkCallback;
import com.aliyun.im.interaction.ImSdkConfig;
import com.aliyun.im.interaction.ImSdkListener;
import com.aliyun.im.interaction.ImTokenCallback;
import com.aliyun.im.internal.CallbackDispatcher;
import com.aliyun.im.internal.MainThread;
import com.aliyun.im.internal.NativeLibLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Keep
public class AliVCIMEngine implements AliVCIMInterface, AppEventNotifier {

    /**
     * Native engine handle; it is non-null only between a successful init and unInit, and every
     * public method branches on it.
     */
    private ImEngine engine;

    /**
     * Built by the first getGroupManager call and reset to null by unInit, so a later init builds
     * a new one over the new engine's interface.
     */
    private GroupManagerImpl groupManager;

    /**
     * Has the same lazy lifetime as groupManager and is built by getMessageManager.
     */
    private MessageInterfaceAdapter messageManager;

    /**
     * Weak reference to the Application that init registered callbacks on, so unInit can
     * unregister them without this singleton holding the Application strongly.
     */
    private WeakReference<Context> mContextRef;

    /**
     * The constructor sets this engine as its notifier, so whatever it reports arrives through
     * notifyAppEvent.
     */
    private AppLifecycleListener appListener;

    private NetworkChangeReceiver networkCenter;

    /**
     * Maps each caller listener to its main-thread wrapper, so removeSdkListener hands the native
     * layer the same wrapper object that addSdkListener registered.
     */
    private ListenerWrapperCache<ImSdkListener, MainThreadSdkListener> mListenerWrapper;

    /**
     * Loads the native library first, ahead of any ImEngine call that init makes later; this runs
     * once, when SingletonHolder is first initialised.
     */
    private AliVCIMEngine() {
        NativeLibLoader.loadAliVcIm();
        this.appListener = new AppLifecycleListener();
        this.appListener.setNotifier(this);
        this.networkCenter = new NetworkChangeReceiver();
        // The cache calls this factory only when a listener has no wrapper yet.
        this.mListenerWrapper = new ListenerWrapperCache<>((ImSdkListener listener) -> {
            return new MainThreadSdkListener(listener);
        });
    }

    private void destroyEngine() {
        // Returns early when there is no engine, so repeated calls do nothing.
        if (engine == null) {
            return;
        }
        ImEngine.destroyEngine(this.engine);
        // Clearing the field is what makes every later call treat the SDK as uninitialised.
        this.engine = null;
    }

    /**
     * The first call triggers class initialisation of SingletonHolder and therefore the
     * constructor; the JVM runs that initialisation once.
     */
    public static AliVCIMInterface instance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void addSdkListener(ImSdkListener listener) {
        // Null listeners and listeners added before init are ignored rather than queued, so
        // callers must init first.
        if (listener == null || engine == null) {
            return;
        }
        // Adding the same listener twice reuses the cached wrapper, so the native layer receives
        // the identical object.
        MainThreadSdkListener wrapper = mListenerWrapper.getOrCreate(listener);
        engine.getInterface().addSdkListener(wrapper);
    }

    @Override
    public String getCurrentUserId() {
        if (engine != null) {
            return engine.getInterface().getCurrentUserId();
        }

        return null;
    }

    /**
     * The manager is built once per engine; this returns null before init and after unInit.
     */
    @Override
    public AliVCIMGroupInterface getGroupManager() {
        if (engine != null) {
            if (groupManager == null) {
                groupManager = new GroupManagerImpl(engine.getInterface());
            }

            return groupManager;
        }

        return null;
    }

    @Override
    public AliVCIMMessageInterface getMessageManager() {
        if (engine != null) {
            if (messageManager == null) {
                messageManager = new MessageInterfaceAdapter(engine.getInterface());
            }

            return messageManager;
        }

        return null;
    }

    @Override
    public int init(Context context, ImSdkConfig config) {
        if (engine != null) {
            return 1001;  //创建过实例之后不允许再次创建SDK
        }
        // The engine is assigned before its own init runs, so destroyEngine can release it if init
        // fails.
        engine = ImEngine.createEngine();
        if (engine == null) {
            // The field stays null here, so init can be called again.
            return 1002;
        }
        // Any nonzero code from the native init is returned unchanged after the engine is
        // destroyed, which leaves this object uninitialised and init retryable.
        int res = engine.init(context, config);
        if (res != 0) {
            destroyEngine();
            return res;
        }

        Application application;
        // Callbacks go on the Application; an Activity context, for example, is resolved to its
        // Application through getApplicationContext.
        if (context instanceof Application) {
            application = (Application) context;
        } else {
            application = (Application) context.getApplicationContext();
        }
        mContextRef = new WeakReference<>(application);
        application.registerActivityLifecycleCallbacks(appListener);
        application.registerComponentCallbacks(appListener);

        networkCenter.register(context, this);
        // res is always 0 here, because every nonzero result has already been returned.
        return res;
    }

    @Override
    public boolean isLogin() {
        if (engine != null) {
            return engine.getInterface().isLogin();
        }
        return false;
    }

    @Override
    public boolean isLogout() {
        if (engine != null) {
            return engine.getInterface().isLogout();
        }
        // With no engine this reports logged out, which matches isLogin returning false.
        return true;
    }

    @Override
    public void login(ImLoginReq req, ImSdkCallback callback) {
        if (engine != null) {
            // The native result is relayed through CallbackDispatcher instead of calling the
            // caller's callback directly.
            engine.getInterface().login(req, new ImSdkCallback() {
                @Override
                public void onFailure(Error error) {
                    CallbackDispatcher.postFailure(callback, error);
                }

                @Override
                public void onSuccess() {
                    CallbackDispatcher.postSuccess(callback);
                }
            });
        } else {
            // Without an engine, the callback still receives a failure with code 601 instead of
            // hearing nothing.
            CallbackDispatcher.postFailure(callback, new Error(601, "SDK未初始化"));
        }
    }

    @Override
    public void logout(ImSdkCallback callback) {
        if (engine != null) {
            engine.getInterface().logout(new ImSdkCallback() {
                @Override
                public void onFailure(Error error) {
                    CallbackDispatcher.postFailure(callback, error);
                }

                @Override
                public void onSuccess() {
                    CallbackDispatcher.postSuccess(callback);
                }
            });
        } else {
            CallbackDispatcher.postFailure(callback, new Error(601, "SDK未初始化"));
        }
    }

    @Override
    public void notifyAppEvent(int e) {
        // Events that arrive while there is no engine are dropped.
        if (engine != null) {
            engine.getInterface().notifyAppEvent(e);
        }
    }

    @Override
    public void removeSdkListener(ImSdkListener listener) {
        if (listener == null || engine == null) {
            return;
        }
        // Only a listener that was added, and so has a cached wrapper, is removed from the native
        // layer; any other listener is a no-op.
        MainThreadSdkListener wrapper = mListenerWrapper.remove(listener);
        if (wrapper != null) {
            engine.getInterface().removeSdkListener(wrapper);
        }
    }

    @Override
    public int unInit() {
        if (engine != null) {
            // Forgets every SDK listener wrapper, so listeners must be added again after the next
            // init.
            mListenerWrapper.clear();
            // The Application may already have been collected, in which case unregistering is
            // skipped.
            if (mContextRef.get() != null) {
                Application application = (Application) mContextRef.get();
                application.unregisterActivityLifecycleCallbacks(appListener);
                application.unregisterComponentCallbacks(appListener);
            }
            // Removing the hooks first stops new app and network events from being forwarded while
            // the engine is being shut down.
            networkCenter.unregister();

            // The engine is uninitialised before its handle is destroyed, and the cached managers
            // that wrap its interface are dropped afterwards.
            engine.unInit();
            destroyEngine();
            messageManager = null;
            groupManager = null;
        }

        // Returns 0 whether or not an engine existed.
        return 0;
    }

    /**
     * Holder class whose static field is created only when instance() first reads it.
     */
    public static final class SingletonHolder {
        public static final AliVCIMEngine INSTANCE = new AliVCIMEngine();
    }

    /**
     * Registered with the native layer in place of the caller's ImSdkListener; each event is
     * posted with MainThread.runOnMainThread and then delivered to the wrapped listener.
     */
    public class MainThreadSdkListener implements ImSdkListener {

        /**
         * The field is public and mutable, so each event checks it for null twice: before posting
         * and again inside the posted task.
         */
        public ImSdkListener listener;

        public MainThreadSdkListener(ImSdkListener listener) {
            this.listener = listener;
        }

        @Override
        public void onConnectFailed(Error error) {
            if (listener != null) {
                MainThread.runOnMainThread(() ->{
                    notifyConnectFailed(error);
                });
            }
        }

        @Override
        public void onConnectSuccess() {
            if (listener != null) {
                MainThread.runOnMainThread(() ->{
                    notifyConnectSuccess();
                });
            }
        }

        @Override
        public void onConnecting() {
            if (listener != null) {
                MainThread.runOnMainThread(() ->{
                    notifyConnecting();
                });
            }
        }

        @Override
        public void onDisconnect(int err) {
            if (listener != null) {
                MainThread.runOnMainThread(() ->{
                    notifyDisconnect(err);
                });
            }
        }

        @Override
        public void onLinkStateEvent(ImLinkStateEvent linkState) {
            if (listener != null) {
                MainThread.runOnMainThread(() ->{
                    notifyLinkStateEvent(linkState);
                });
            }
        }

        @Override
        public void onReconnectSuccess(ArrayList<ImGroupInfo> infoList) {
            if (listener != null) {
                MainThread.runOnMainThread(() ->{
                    notifyReconnectSuccess(infoList);
                });
            }
        }

        @Override
        public void onTokenExpired(ImTokenCallback callback) {
            if (listener != null) {
                MainThread.runOnMainThread(() ->{
                    notifyTokenExpired(callback);
                });
            }
        }

        /**
         * Runs on the main thread; the null check repeats the one made before posting, because the
         * field may have changed in between.
         */
        private void notifyConnectSuccess() {
            if (listener != null) {
                listener.onConnectSuccess();
            }
        }

        private void notifyDisconnect(int err) {
            if (listener != null) {
                listener.onDisconnect(err);
            }
        }

        private void notifyConnectFailed(Error error) {
            if (listener != null) {
                listener.onConnectFailed(error);
            }
        }

        private void notifyLinkStateEvent(ImLinkStateEvent linkState) {
            if (listener != null) {
                listener.onLinkStateEvent(linkState);
            }
        }

        private void notifyTokenExpired(ImTokenCallback callback) {
            if (listener != null) {
                listener.onTokenExpired(callback);
            }
        }

        private void notifyReconnectSuccess(ArrayList<ImGroupInfo> infoList) {
            if (listener != null) {
                listener.onReconnectSuccess(infoList);
            }
        }

        private void notifyConnecting() {
            if (listener != null) {
                listener.onConnecting();
            }
        }
    }
}

/*
 * Base client for the robot SDK, which runs in one of two modes chosen by serviceEnabled. In
 * service mode, bindService binds to the SDK service in the voice package and onServiceConnected
 * stores its ISDKService in sdkService. Every public operation calls bindService first and reaches
 * the remote service only when sdkService is already set. Android delivers the connection later on
 * the main thread, so a call made before then does nothing and returns its default. In the other
 * mode, bindService and unbindService hand off to the subclass's initialize and release, and the
 * remote operations do nothing.
 */
package com.obvilix.robot.sdk.presentation.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.obvilix.robot.brain.ipcbus.IPCCallback;
import com.obvilix.robot.brain.system.ISDKCallback;
import com.obvilix.robot.brain.system.ISDKService;
import com.obvilix.robot.brain.system.ISDKTaskCallback;
import com.obvilix.robot.brain.system.ITTSCallback;
import com.obvilix.robot.brain.system.MainBean;
import com.obvilix.robot.sdk.utils.LogUtils;

import java.io.UnsupportedEncodingException;

public abstract class MainFuncPresenter {

    public static String TAG = "MainFuncPresenter";

    /**
     * Holds the application context, or null when the constructor was given null; with null,
     * bindService and unbindService skip binding and getRobotName returns null.
     */
    public Context context;
    public boolean serviceEnabled;
    public ISDKService sdkService;
    public YYDRobotSDK.InitCallback initCallback;
    public YYDRobotSDK.SDKCallback sdkCallback;
    /**
     * Becomes true once any bindService call returns true and stays so until unbindService clears
     * it; the |= keeps an earlier success, so a success followed by a failed bind still leaves
     * true.
     */
    private boolean bound;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            sdkService = ISDKService.Stub.asInterface(service);
            try {
                // The death recipient only logs; sdkService is cleared by onServiceDisconnected,
                // not here.
                service.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        LogUtils.debug(TAG, "SDKService binderDied");
                    }
                }, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Registering here applies a callback that was set before the connection existed,
            // because registerSdkCallback skipped the remote call while sdkService was null.
            registerSdkCallback(sdkCallback);
            LogUtils.debug(TAG, "SDKService Connected");
            // Success is reported only after sdkService is set, so the callback can use the
            // service at once; initCallback must be set before the connection arrives to be told.
            if (initCallback != null) {
                initCallback.onSuccess();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With sdkService null again, the next operation's bindService call issues a new bind
            // request.
            sdkService = null;
            LogUtils.debug(TAG, "SDKService Disconnected");
        }

        @Override
        public void onNullBinding(ComponentName name) {
            // A null binding only logs: sdkService stays null and initCallback gets neither
            // success nor failure.
            LogUtils.debug(TAG, "SDKService onNullBinding");
        }
    };

    public MainFuncPresenter(Context context, boolean serviceEnabled) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }

        // Only the mode is fixed here; binding starts later, when a caller invokes bindService or
        // any remote operation.
        setServiceEnabled(serviceEnabled);
    }

    /**
     * Makes a binder for the given service id available to the send methods; SubFuncPresenter
     * keeps it in a cache.
     */
    public abstract void ensureBinder(int cmd);

    public abstract void sendToVoice(int cmd, Bundle bundle, IPCCallback callback);

    public abstract void sendToSystem(int cmd, Bundle bundle, IPCCallback callback);

    public abstract void sendToBrain(int cmd, Bundle bundle, IPCCallback callback);

    public abstract void sendToMotion(int cmd, Bundle bundle, IPCCallback callback);

    /**
     * bindService calls this instead of binding when service mode is off; SubFuncPresenter's
     * version reports success or failure through initCallback.
     */
    public abstract void initialize();

    /**
     * unbindService calls this instead of unbinding when service mode is off.
     */
    public abstract void release();

    public void bindService() {
        if (serviceEnabled) {
            // The sdkService check makes this a no-op once connected, so operations can call it on
            // every use; until the connection arrives, each call sends another bind request.
            if (context != null && sdkService == null) {
                Intent intent = new Intent();
                // The package and the action together select the SDK service, and BIND_AUTO_CREATE
                // starts that service if it is not running.
                intent.setPackage("com.obvilix.robot.voice");
                intent.setAction("com.obvilix.robot.SDK");
                bound |= context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                LogUtils.debug(TAG, "bindSDKService");
            }
        } else {
            initialize();
        }
    }

    public void unbindService() {
        if (serviceEnabled) {
            // Any held binding is released, including a bind still in progress.
            if (context != null && bound) {
                context.unbindService(serviceConnection);
                bound = false;
                sdkService = null;
                LogUtils.debug(TAG, "unbindSDKService");
            }
        } else {
            release();
        }

    }

    public String getRobotName() {

        // Queries the system settings provider at the URI ending in 11 and takes the robot_name
        // column of the first row. A null or empty cursor yields null, and so does any exception,
        // including the one thrown by a null context.
        Uri uri = Uri.parse("content://com.obvilix.robot.system/settings/" + 11);
        Cursor cr = null;
        String result = null;

        try {
            cr = context.getContentResolver().query(uri, null, null, null, null);
            if (cr != null && cr.moveToFirst()) {
                result = cr.getString(cr.getColumnIndex("robot_name"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cr != null) {
                cr.close();
            }
        }
        return result;
    }

    public final void setServiceEnabled(boolean serviceEnabled) {
        this.serviceEnabled = serviceEnabled;
    }

    /**
     * Returns the service's own readiness answer; it is false when service mode is off, before the
     * connection arrives, or when the remote call fails.
     */
    public boolean isActive() {
        if (serviceEnabled) {
            bindService();
            if (sdkService != null) {
                try {
                    return sdkService.isReady();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Asks the service to stop speaking; like the other operations, this does nothing until
     * connected.
     */
    public void pause() {
        if (serviceEnabled) {
            bindService();
            if (sdkService != null) {
                try {
                    sdkService.stopSpeaking();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Calls reset on the service, which SDKPresenter uses to resume speech on the service path.
     */
    public void resume() {
        if (serviceEnabled) {
            bindService();
            if (sdkService != null) {
                try {
                    sdkService.reset();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The task callback goes to the service unchanged; if the service is not yet connected, the
     * task is dropped and the callback never fires.
     */
    public void executeTask(int taskId, String args, ISDKTaskCallback callback) {
        if (serviceEnabled) {
            bindService();
            if (sdkService != null) {
                try {
                    sdkService.startTask(taskId, args, callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null when service mode is off, before the connection arrives, or when the remote
     * call throws.
     */
    public MainBean getBean(int type, String json) {
        if (serviceEnabled) {
            bindService();
            if (sdkService != null) {
                try {
                    return sdkService.getMainInfo(type, json);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Must be set before bindService, because onServiceConnected reads it in service mode and
     * bindService calls initialize synchronously in the other mode.
     */
    public void setInitCallback(YYDRobotSDK.InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    /**
     * The field is stored even when nothing is registered, so onServiceConnected can register it
     * later. Remote registration needs a connection, a non-null callback and service mode, and
     * each successful call registers a new stub under this app's package name.
     */
    public final void registerSdkCallback(YYDRobotSDK.SDKCallback sdkCallback) {
        this.sdkCallback = sdkCallback;
        try {
            if (sdkService != null && sdkCallback != null) {
                if (serviceEnabled) {
                    sdkService.registerCallback(context.getPackageName(), new ISDKCallback.Stub() {
                        @Override
                        public void onStatusChanged(int cmd, String msg) throws RemoteException {
                            // The field is read when the event arrives, so a callback that
                            // updateSdkCallback later replaces or clears takes effect here without
                            // a new registration.
                            if (MainFuncPresenter.this.sdkCallback != null) {
                                MainFuncPresenter.this.sdkCallback.onEvent(cmd, msg);
                            }
                        }

                        @Override
                        public void onMessage(String msg, int cmd) throws RemoteException {
                            // Null and empty messages are dropped before conversion.
                            if (!TextUtils.isEmpty(msg)) {
                                try {
                                    if (MainFuncPresenter.this.sdkCallback != null) {
                                        // ISO-8859-1 maps each char back to a single byte
                                        byte[] buffer = msg.getBytes("ISO-8859-1");
                                        // A message holding the chars U+0041 and U+00FF arrives
                                        // here as the two bytes 0x41 and 0xFF.
                                        MainFuncPresenter.this.sdkCallback.onData(buffer, cmd);
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The field is replaced first, so passing null stops the registered stubs from forwarding even
     * when the service is not connected. With isRegister false, the service's speak method is
     * called with this app's package name instead of registering.
     */
    public void updateSdkCallback(YYDRobotSDK.SDKCallback sdkCallback, boolean isRegister) {
        this.sdkCallback = sdkCallback;
        if (serviceEnabled) {
            bindService();
            if (sdkService != null) {
                try {
                    if (isRegister) {
                        registerSdkCallback(this.sdkCallback);
                    } else {
                        sdkService.speak(context.getPackageName());
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Speaks through the service with no package name. Only onEvent is relayed, by running the
     * Runnable on a binder thread rather than the main thread; start, progress, error and
     * completion are ignored.
     */
    public void speak(String text, final Runnable callback) {
        if (serviceEnabled) {
            bindService();
            if (sdkService != null) {
                try {
                    sdkService.speakWithTts(text, null, new ITTSCallback.Stub() {
                        @Override
                        public void onStart() throws RemoteException {

                        }

                        @Override
                        public void onProgress(int startTime, int length, int total) throws RemoteException {

                        }

                        @Override
                        public void onError() throws RemoteException {

                        }

                        @Override
                        public void onEvent(String s, String s1) throws RemoteException {
                            if (callback != null) {
                                callback.run();
                            }
                        }

                        @Override
                        public void onComplete() throws RemoteException {

                        }
                    });
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Makes the same remote call as speak, but passes a package name and forwards every TTS event
     * to synthesizerCallback, which also runs on a binder thread.
     */
    public void synthesize(String text, final String packageName, final YYDRobotSDK.SynthesizerCallback synthesizerCallback) {
        if (serviceEnabled) {
            bindService();
            if (sdkService != null) {
                try {
                    sdkService.speakWithTts(text, packageName, new ITTSCallback.Stub() {
                        @Override
                        public void onStart() throws RemoteException {
                            if (synthesizerCallback != null) {
                                synthesizerCallback.onStart();
                            }
                        }

                        @Override
                        public void onProgress(int range, int curPosition, int totalPosition) throws RemoteException {
                            if (synthesizerCallback != null) {
                                synthesizerCallback.onProgress(range, curPosition, totalPosition);
                            }
                        }

                        @Override
                        public void onError() throws RemoteException {
                            if (synthesizerCallback != null) {
                                synthesizerCallback.onError();
                            }
                        }

                        @Override
                        public void onEvent(String s, String s1) throws RemoteException {
                            if (synthesizerCallback != null) {
                                // An empty first argument means success and gives onFinish(null,
                                // s1); otherwise the text becomes a Throwable's message, so
                                // onEvent("timeout", x) finishes with a Throwable whose message is
                                // "timeout".
                                if (TextUtils.isEmpty(s)) {
                                    synthesizerCallback.onFinish(null, s1);
                                } else {
                                    synthesizerCallback.onFinish(new Throwable(s), s1);
                                }
                            }
                        }

                        @Override
                        public void onComplete() throws RemoteException {
                            if (synthesizerCallback != null) {
                                synthesizerCallback.onComplete();
                            }
                        }
                    });
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Calls cancelTask on the service with this app's package name; the stored sdkCallback and any
     * registered stub stay in place.
     */
    public void unregisterSdkCallback() {
        if (serviceEnabled) {
            bindService();
            if (sdkService != null) {
                try {
                    sdkService.cancelTask(context.getPackageName());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}

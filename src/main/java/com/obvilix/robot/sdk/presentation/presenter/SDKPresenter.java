/*
 * Process-wide singleton entry point of the SDK, which owns one SubFuncPresenter and routes each
 * call either to it or to broadcasts. init stores the application context and creates, configures
 * and binds the presenter, so it must run before the delegating methods; of these, only getBean
 * copes with a missing presenter. Speech calls check the is_xtts value read through IPCBusTools:
 * when it is "true" they send commands on the brain bus and track the speaking flag here, and
 * otherwise they use the bound SDK service. Voice settings and start/stop requests go out as
 * broadcasts carrying the keys declared below.
 */
package com.obvilix.robot.sdk.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.obvilix.robot.brain.ipcbus.IPCCallback;
import com.obvilix.robot.brain.system.ISDKTaskCallback;
import com.obvilix.robot.brain.system.MainBean;
import com.obvilix.robot.sdk.utils.AppUtils;
import com.obvilix.robot.sdk.utils.IPCBusTools;

public class SDKPresenter {

    public static final String ACTION_TTS = "com.obvilix.robot.TTS";
    public static final String KEY_TTS_ACTION = "tts_action";
    public static final String ACTION_START = "start";
    public static final String ACTION_STOP = "stop";
    public static final String KEY_TTS_TEXT = "tts_text";

    public static final String ACTION_CHANGE_TTS = "com.obvilix.robot.CHANGE_TTS";
    public static final String KEY_TTS_SPEED = "tts_speed";
    public static final String KEY_TTS_PITCH = "tts_pitch";
    public static final String KEY_TTS_SPEAKER = "tts_speaker";
    public static final String KEY_TTS_IS_ONLINE = "tts_is_online";

    public Context context;
    public MainFuncPresenter funcPresenter;
    /**
     * Maintained only on the is_xtts path: sendTtsRequest's begin and end replies set it, and so
     * do pause, resume and cancel; the other path asks the service instead.
     */
    public boolean speaking = false;

    public static SDKPresenter getInstance() {
        return SDKPresenter.SingletonHolder.getInstance();
    }

    /**
     * A null context reports failure code -1 and leaves the presenter unset. Success is not
     * reported here; the presenter reports it once bound or initialized.
     */
    public void init(Context context, YYDRobotSDK.InitCallback initCallback, boolean serviceEnabled) {
        if (context == null) {
            if (initCallback != null) {
                initCallback.onFailure(-1, "context is null");
            }
            return;
        }
        this.context = context.getApplicationContext();
        createFuncPresenter(initCallback, serviceEnabled);
    }

    public void setSpeaker(String speakerId) {
        if (TextUtils.isEmpty(speakerId)) {
            return;
        }
        // An empty or null speaker id sends nothing, and the online flag always goes out as 0.
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TTS_IS_ONLINE, 0);
        bundle.putString(KEY_TTS_SPEAKER, speakerId);
        AppUtils.sendBroadcast(context, ACTION_CHANGE_TTS, bundle);
    }

    public void setVoiceParams(String speakerId, String speed, String pitch) {
        if (TextUtils.isEmpty(speakerId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TTS_IS_ONLINE, 0);
        bundle.putString(KEY_TTS_SPEAKER, speakerId);
        // Speed and pitch are put in as given, including null; only the speaker id is checked.
        bundle.putString(KEY_TTS_SPEED, speed);
        bundle.putString(KEY_TTS_PITCH, pitch);
        AppUtils.sendBroadcast(context, ACTION_CHANGE_TTS, bundle);
    }

    public String getRobotName() {
        return funcPresenter.getRobotName();
    }

    public void sendToVoice(int cmd, Bundle bundle, IPCCallback callback) {
        funcPresenter.sendToVoice(cmd, bundle, callback);
    }

    public void sendToSystem(int cmd, Bundle bundle, IPCCallback callback) {
        funcPresenter.sendToSystem(cmd, bundle, callback);
    }

    public void sendToBrain(int cmd, Bundle bundle, IPCCallback callback) {
        funcPresenter.sendToBrain(cmd, bundle, callback);
    }

    public void sendToMotion(int cmd, Bundle bundle, IPCCallback callback) {
        funcPresenter.sendToMotion(cmd, bundle, callback);
    }

    public final void createFuncPresenter(YYDRobotSDK.InitCallback initCallback, boolean serviceEnabled) {
        // A new presenter replaces any earlier one. The init callback is attached before
        // bindService because, in non-service mode, bindService runs initialize synchronously and
        // initialize reports through that callback.
        funcPresenter = new SubFuncPresenter(context, serviceEnabled);
        funcPresenter.setInitCallback(initCallback);
        funcPresenter.bindService();
    }

    public void destroy() {
        // Passing null makes the presenter unregister through speak, so it runs while the service
        // is still bound; unbindService clears the service.
        setCallback(null);
        funcPresenter.unbindService();
    }

    public void executeTask(int cmd, String content, ISDKTaskCallback callback) {
        funcPresenter.executeTask(cmd, content, callback);
    }

    public MainBean getBean(int cmd, String content) {
        // This is the only delegating method that checks funcPresenter, so it returns null before
        // a successful init.
        if (funcPresenter != null) {
            return funcPresenter.getBean(cmd, content);
        }
        return null;
    }

    public void setCallback(YYDRobotSDK.SDKCallback sdkCallback) {
        // A non-null callback is stored and registered with the service; null clears the stored
        // callback and takes the service's speak path.
        if (sdkCallback != null) {
            funcPresenter.updateSdkCallback(sdkCallback, true);
        } else {
            funcPresenter.updateSdkCallback(null, false);
        }
    }

    public void synthesize(String text, YYDRobotSDK.SynthesizerCallback synthesizerCallback) {
        // The flag is read on every call, so the chosen path can change between calls; only the
        // exact string "true" picks the brain bus, and any other value or null picks the bound
        // service.
        if ("true".equals(IPCBusTools.getValue(context, 22, "is_xtts"))) {
            sendTtsRequest(text, context.getPackageName(), synthesizerCallback);
        } else {
            funcPresenter.synthesize(text, context.getPackageName(), synthesizerCallback);
        }
    }

    /**
     * Works like synthesize, but the service call and the finish report carry the given package
     * name.
     */
    public void synthesizeWithPackage(String text, String packageName, YYDRobotSDK.SynthesizerCallback synthesizerCallback) {
        if ("true".equals(IPCBusTools.getValue(context, 22, "is_xtts"))) {
            sendTtsRequest(text, packageName, synthesizerCallback);
        } else {
            funcPresenter.synthesize(text, packageName, synthesizerCallback);
        }
    }

    public void startTts(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TTS_ACTION, ACTION_START);
        bundle.putString(KEY_TTS_TEXT, msg);
        AppUtils.sendBroadcast(context, ACTION_TTS, bundle);
    }

    /**
     * Broadcasts the stop request every time, even when nothing is speaking.
     */
    public void stopTts() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TTS_ACTION, ACTION_STOP);
        AppUtils.sendBroadcast(context, ACTION_TTS, bundle);
    }

    public boolean isSpeaking() {
        if ("true".equals(IPCBusTools.getValue(context, 22, "is_xtts"))) {
            return speaking;
        } else {
            // On the service path this is readiness from isActive, which also starts a bind if
            // none exists.
            return funcPresenter.isActive();
        }
    }

    public void pauseTts() {
        if ("true".equals(IPCBusTools.getValue(context, 22, "is_xtts"))) {
            // The flag changes right after sending, whether or not the brain bus delivered the
            // command.
            sendToBrain(2004, null, null);
            speaking = false;
        } else {
            funcPresenter.pause();
        }
    }

    public void resumeTts() {
        if ("true".equals(IPCBusTools.getValue(context, 22, "is_xtts"))) {
            sendToBrain(2005, null, null);
            speaking = true;
        } else {
            funcPresenter.resume();
        }
    }

    public void cancelTts() {
        if ("true".equals(IPCBusTools.getValue(context, 22, "is_xtts"))) {
            sendToBrain(2006, null, null);
            speaking = false;
        } else {
            // On the service path, cancelling means calling cancelTask through
            // unregisterSdkCallback.
            funcPresenter.unregisterSdkCallback();
        }
    }

    /**
     * Sends the text under "msg" as brain command 2003 and reads progress from the reply's "msg".
     * "begin" sets speaking and calls onStart, and "end" clears it and calls onFinish with no
     * error and the given package name. Other replies and onFailure are ignored, so a failed
     * request leaves speaking and the callback untouched. Without a brain binder, the request is
     * dropped and no reply comes.
     */
    public final void sendTtsRequest(String text, final String packageName, final YYDRobotSDK.SynthesizerCallback synthesizerCallback) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", text);
        sendToBrain(2003, bundle, new IPCCallback.Stub() {
            @Override
            public void onSuccess(Bundle args) throws RemoteException {
                if (args != null) {
                    if ("begin".equals(args.getString("msg"))) {
                        speaking = true;
                        if (synthesizerCallback != null) {
                            synthesizerCallback.onStart();
                        }
                    } else if ("end".equals(args.getString("msg"))) {
                        speaking = false;
                        if (synthesizerCallback != null){
                            synthesizerCallback.onFinish(null, packageName);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) throws RemoteException {

            }
        });
    }

    private SDKPresenter() {}

    /**
     * The JVM initializes the holder class on the first getInstance call, and that is when the
     * single instance is created.
     */
    public static class SingletonHolder {
        public static SDKPresenter INSTANCE = new SDKPresenter();
        public static SDKPresenter getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }
}

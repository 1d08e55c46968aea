/*
 * Stand-in for YYDRobotSDK, the robot SDK's entry class (a device SDK; not served by Maven Central
 * and not in the tree). The tree's presenters in this package name its callback types unqualified,
 * so it stands here. Only those callback types are written, from the presenters' calls.
 */
package com.obvilix.robot.sdk.presentation.presenter;

public final class YYDRobotSDK {
    private YYDRobotSDK() {
    }

    /** Outcome of connecting to the robot's services. */
    public interface InitCallback {
        void onSuccess();

        void onFailure(int code, String msg);
    }

    /** Events and raw data the robot's services push to the app. */
    public interface SDKCallback {
        void onEvent(int cmd, String msg);

        void onData(byte[] data, int cmd);
    }

    /** Progress of a text-to-speech request. */
    public interface SynthesizerCallback {
        void onStart();

        void onProgress(int range, int current, int total);

        void onError();

        void onFinish(Throwable error, String packageName);

        void onComplete();
    }
}

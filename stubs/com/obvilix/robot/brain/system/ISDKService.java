/*
 * Stand-in for the robot SDK (com.obvilix.robot.brain, AIDL interfaces of the robot's system services):
 * a device. Not served by Maven Central; written from the callers in com/obvilix/robot/sdk.
 */
package com.obvilix.robot.brain.system;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISDKService extends IInterface {
    boolean isReady() throws RemoteException;

    void stopSpeaking() throws RemoteException;

    void reset() throws RemoteException;

    void startTask(int taskId, String args, ISDKTaskCallback callback) throws RemoteException;

    void cancelTask(String packageName) throws RemoteException;

    MainBean getMainInfo(int type, String json) throws RemoteException;

    void registerCallback(String packageName, ISDKCallback callback) throws RemoteException;

    void speak(String packageName) throws RemoteException;

    void speakWithTts(String text, String packageName, ITTSCallback callback) throws RemoteException;

    /** Local side of the interface; remote robot services are absent on this host, so only local binders are found. */
    abstract class Stub extends Binder implements ISDKService {
        private static final String DESCRIPTOR = "com.obvilix.robot.brain.system.ISDKService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from another process gives null here, while AIDL-generated stubs wrap it in a
         * proxy that forwards each call through transact.
         */
        public static ISDKService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISDKService ? (ISDKService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

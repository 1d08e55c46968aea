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

public interface ISDKTaskCallback extends IInterface {

    /** Local side of the interface; remote robot services are absent on this host, so only local binders are found. */
    abstract class Stub extends Binder implements ISDKTaskCallback {
        private static final String DESCRIPTOR = "com.obvilix.robot.brain.system.ISDKTaskCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null for a binder of another process, where AIDL-generated code returns a forwarding
         * proxy.
         */
        public static ISDKTaskCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISDKTaskCallback ? (ISDKTaskCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

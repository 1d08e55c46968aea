/*
 * Stand-in for the robot SDK (com.obvilix.robot.brain, AIDL interfaces of the robot's system services):
 * a device. Not served by Maven Central; written from the callers in com/obvilix/robot/sdk.
 */
package com.obvilix.robot.brain.ipcbus;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPCRobotBus extends IInterface {
    void onCommand(int cmd, Bundle args, IPCCallback callback) throws RemoteException;

    /** Local side of the interface; remote robot services are absent on this host, so only local binders are found. */
    abstract class Stub extends Binder implements IPCRobotBus {
        private static final String DESCRIPTOR = "com.obvilix.robot.brain.ipcbus.IPCRobotBus";

        /**
         * No onTransact is defined, so a command arriving from another process never reaches
         * onCommand, unlike an AIDL-generated stub, which unpacks and dispatches it.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPCRobotBus asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPCRobotBus ? (IPCRobotBus) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

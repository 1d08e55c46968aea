/*
 * Stand-in for the robot SDK helpers (com.obvilix.robot.sdk.utils), which the tree's own com/obvilix
 * files import but do not hold: a device SDK. Not served by Maven Central; written from the callers.
 */
package com.obvilix.robot.sdk.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.obvilix.robot.brain.ipcbus.IPCCallback;
import com.obvilix.robot.brain.ipcbus.IPCRobotBus;

/** The robot's IPC bus. No robot services run on this host: no binder is found and no value is set. */
public final class IPCBusTools {
    private IPCBusTools() {
    }

    /** The binder of the robot service with this id; null, as no robot service runs here. */
    public static IBinder getBinder(Context context, int serviceId) {
        return null;
    }

    /** Hands the command to the bus the binder stands for (a local bus gets it directly). */
    public static void send(IBinder binder, int cmd, Bundle args, IPCCallback callback) {
        IPCRobotBus bus = binder == null ? null : IPCRobotBus.Stub.asInterface(binder);
        if (bus == null) {
            return;
        }
        try {
            bus.onCommand(cmd, args, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /** A setting of the robot service with this id; null, as no robot service runs here. */
    public static String getValue(Context context, int serviceId, String key) {
        return null;
    }
}

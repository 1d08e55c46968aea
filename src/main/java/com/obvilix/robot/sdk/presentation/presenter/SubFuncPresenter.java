/*
 * Concrete presenter that talks to robot services over an IPC bus. Each send method gets the
 * binder for a fixed service id through ensureBinder, which caches it in binderCache and drops it
 * when the remote process dies, then forwards the command with IPCBusTools.send. In non-service
 * mode, initialize registers robotBusStub on bus 500 of the binder fetched for id 0, turning
 * incoming command 501 into sdkCallback events; release unregisters it.
 */
package com.obvilix.robot.sdk.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.SparseArray;

import com.obvilix.robot.brain.ipcbus.IPCCallback;
import com.obvilix.robot.brain.ipcbus.IPCRobotBus;
import com.obvilix.robot.brain.ipcbus.IRobotBinder;
import com.obvilix.robot.sdk.utils.IPCBusTools;
import com.obvilix.robot.sdk.utils.LogUtils;

public class SubFuncPresenter extends MainFuncPresenter {

    public static String TAG2 = "SubFuncPresenter";

    /**
     * Maps each service id to its binder; ensureBinder adds entries and the death recipient
     * removes them, so a service whose process died is fetched again on next use.
     */
    public SparseArray<IBinder> binderCache = new SparseArray<>();

    public IPCRobotBus.Stub robotBusStub = new IPCRobotBus.Stub() {
        @Override
        public void onCommand(int cmd, Bundle args, IPCCallback callback) throws RemoteException {
            LogUtils.debug(TAG2, "cmd = " + cmd + ", args = " + args);
            switch (cmd) {
                // Only command 501 is handled, and other commands are only logged. A null
                // sdkCallback or null args drop the event, and a missing "cmd" key gives
                // sub-command 0 from Bundle.getInt.
                case 501:
                    if (sdkCallback == null) {
                        break;
                    }
                    if (args != null) {
                        int subCmd = args.getInt("cmd");
                        String msg = args.getString("msg");
                        sdkCallback.onEvent(subCmd, msg);
                    }
                    break;
            }

        }
    };

    public SubFuncPresenter(Context context, boolean serviceEnabled) {
        super(context, serviceEnabled);
    }

    @Override
    public void ensureBinder(final int serviceId) {
        IBinder binder = binderCache.get(serviceId);
        // A cached binder is returned as it is; if the lookup returns null, nothing is cached and
        // the send methods skip the command.
        if (null != binder) {
            return;
        }
        binder = IPCBusTools.getBinder(context, serviceId);
        if (null != binder) {
            try {
                // The death recipient is linked once, when the binder is first cached.
                binderCache.put(serviceId, binder);
                binder.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        binderCache.remove(serviceId);
                    }
                }, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendToVoice(int cmd, Bundle args, IPCCallback callback) {
        ensureBinder(4000);
        // Without a binder, the command is dropped and the callback is never called; the same
        // holds for the send methods using ids 6000, 2000 and 1000.
        if (binderCache.get(4000) != null) {
            IPCBusTools.send(binderCache.get(4000), cmd, args, callback);
        }
    }

    @Override
    public void sendToSystem(int cmd, Bundle args, IPCCallback callback) {
        ensureBinder(6000);
        if (binderCache.get(6000) != null) {
            IPCBusTools.send(binderCache.get(6000), cmd, args, callback);
        }
    }

    @Override
    public void sendToBrain(int cmd, Bundle args, IPCCallback callback) {
        ensureBinder(2000);
        if (binderCache.get(2000) != null) {
            IPCBusTools.send(binderCache.get(2000), cmd, args, callback);
        }
    }

    @Override
    public void sendToMotion(int cmd, Bundle args, IPCCallback callback) {
        ensureBinder(1000);
        if (binderCache.get(1000) != null) {
            IPCBusTools.send(binderCache.get(1000), cmd, args, callback);
        }
    }

    @Override
    public void initialize() {
        IBinder binder = IPCBusTools.getBinder(context, 0);
        if (binder != null) {
            IRobotBinder robotBinder = IRobotBinder.Stub.asInterface(binder);
            if (robotBinder != null) {
                try {
                    robotBinder.registerBus(500, robotBusStub);

                    // Success is reported only after the bus registration goes through; a null
                    // binder, a null interface or a failed registration ends with failure code -7
                    // below.
                    if (initCallback != null) {
                        initCallback.onSuccess();
                    }
                    return;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        if (initCallback != null) {
            initCallback.onFailure(-7, "init failure");
        }
    }

    @Override
    public void release() {
        // Failures here are only logged, and nothing is reported to the init callback.
        IBinder binder = IPCBusTools.getBinder(context, 0);
        if (binder != null) {
            IRobotBinder robotBinder = IRobotBinder.Stub.asInterface(binder);
            if (robotBinder != null) {
                try {
                    robotBinder.unregisterBus(500);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}

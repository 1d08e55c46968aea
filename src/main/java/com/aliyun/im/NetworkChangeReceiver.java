/*
 * Broadcast receiver that tracks whether the device has a connected active network and reports
 * changes to an AppEventNotifier. register() stores weak references to the application context and
 * notifier, subscribes to connectivity-change broadcasts and fetches the ConnectivityManager. Each
 * matching broadcast runs checkNetworkState, which compares the new state with the cached
 * connected flag and notifies only on a change. unregister() undoes the subscription and clears
 * the notifier, and notifications are sent only while registered, under the shared lock.
 */
package com.aliyun.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * The last known state starts at false, so the first broadcast that finds a connected network
     * sends event 3.
     */
    public boolean connected = false;
    public boolean registered = false;
    public final Object lock = new Object();

    public ConnectivityManager connectivityManager;

    public WeakReference<Context> contextRef;
    public WeakReference<AppEventNotifier> listenerRef;

    /**
     * The check runs under the lock so it cannot interleave with unregister clearing listenerRef.
     */
    public final void notifyNetworkState(int type) {
        synchronized (lock) {
            if (registered && listenerRef!=null) {
                AppEventNotifier notifier = listenerRef.get();
                if (notifier!=null) {
                    notifier.notifyAppEvent(type);
                }
            }
        }
    }

    public final void checkNetworkState(Context context) {
        NetworkInfo networkInfo = null;

        // Falls back to looking up the service when register has not already set it.
        if (connectivityManager==null) {
            connectivityManager =  (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        if (connectivityManager==null) {
            return;
        }

        // An exception while reading the active network is printed, and the state is then treated
        // as not connected.
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean newState = false;
        if (networkInfo!=null) {
            newState = networkInfo.isConnected();
            networkInfo.toString();
        }

        // Only transitions are reported. With connected false and a connected network, the flag
        // becomes true and 3 is sent, while a repeat broadcast with the same state sends nothing.
        if (connected!=newState) {
            connected = newState;
            notifyNetworkState(connected?3:2);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent==null) {
            return;
        }

        if (CONNECTIVITY_CHANGE_ACTION.equals(intent.getAction())) {
            checkNetworkState(context);
        }
    }

    public void register(Context context, AppEventNotifier notifier) {
        if (context==null || notifier==null)  {
            return;
        }

        synchronized (lock) {
            // Calling register again while already registered is ignored, so the first notifier
            // stays in place.
            if (registered==false) {
                // Weak references keep this receiver from holding the context or notifier in
                // memory. The application context is stored and used for registration, so
                // unregister needs that same context.
                this.contextRef =  new WeakReference<>(context.getApplicationContext());
                this.listenerRef = new WeakReference<>(notifier);

                IntentFilter filter = new IntentFilter();
                filter.addAction(CONNECTIVITY_CHANGE_ACTION);
                context.getApplicationContext().registerReceiver(this, filter);

                connectivityManager =  (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

                registered = true;
            }
        }
    }

    public void unregister() {
        synchronized (lock) {
            if (registered) {
                // If the context has been collected, unregisterReceiver is skipped, but the flag
                // and notifier are still reset.
                Context context = this.contextRef.get();
                if (context!=null) {
                    context.unregisterReceiver(this);
                }
                registered = false;

                this.listenerRef = null;
            }
        }
    }
}

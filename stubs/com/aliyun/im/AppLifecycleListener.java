// Stand-in for the AliVCIM SDK's AppLifecycleListener (the tree holds the SDK's Java layer, which registers it with
// the application, but not this class; its events go to the native engine, which can't be had here). It is
// registered and holds its notifier; it passes no event on.
package com.aliyun.im;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;

class AppLifecycleListener implements Application.ActivityLifecycleCallbacks, ComponentCallbacks {
    private AppEventNotifier notifier;

    void setNotifier(AppEventNotifier notifier) {
        this.notifier = notifier;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
    @Override public void onConfigurationChanged(Configuration newConfig) {}
    @Override public void onLowMemory() {}
}

/*
 * Stand-in for the IM UI kit's ActivityManagerUtil (com.tencent.qcloud.tim.uikit.utils), part of the kit
 * stood in for beside it (stubs/com/tencent/qcloud/tim/uikit): the app's start (TaskStartUp) hands it the
 * application once. It keeps the activities that are alive, in the order they were created.
 * Only the members the project calls, written from its caller.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityManagerUtil implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();

    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (this.application == application) return;
        if (this.application != null) this.application.unregisterActivityLifecycleCallbacks(this);
        activities.clear();
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

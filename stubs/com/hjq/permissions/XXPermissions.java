/*
 * Stand-in for XXPermissions 26.x (com.hjq.permissions), not served by Maven Central (JitPack only).
 * Checks and requests through Android's permission API. Written from its caller PermissionUtils.kt:
 * B(context, permissions...) = all granted; h0(activity) starts a request, C(permission) adds one,
 * F(callback) runs it: permissions already held are answered at once, the others are requested by
 * a headless fragment whose onRequestPermissionsResult reports back.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * F splits the added permissions into held and missing. If none is missing, the callback gets all
 * of them as granted at once. Otherwise, below API 23 or on a finishing activity, report answers
 * straight away with every missing permission as denied. Else a RequestFragment is added: its
 * onResume asks for the missing names once, and its result handler rechecks them, removes the
 * fragment and calls report, which sends b for the granted part and a for the denied part.
 */
public final class XXPermissions {
    private static final String FRAGMENT_TAG = "com.hjq.permissions.request";
    private static int nextRequestCode = 0x5150;

    private final Activity activity;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static boolean B(android.content.Context context, IPermission... permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGranted(context)) {
                return false;
            }
        }
        return true;
    }

    public static XXPermissions h0(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions C(IPermission permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void F(OnPermissionCallback callback) {
        List<IPermission> missing = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (!permission.isGranted(activity)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.b(new ArrayList<>(permissions), true);
            }
            return;
        }
        if (Build.VERSION.SDK_INT < 23 || activity.isFinishing()) {
            report(activity, permissions, missing, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.setup(new ArrayList<>(permissions), missing, callback, nextRequestCode++);
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    static void report(Activity activity, List<IPermission> all, List<IPermission> denied, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        List<IPermission> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (denied.isEmpty()) {
            callback.b(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.b(granted, false);
        }
        boolean doNotAskAgain = false;
        if (Build.VERSION.SDK_INT >= 23) {
            for (IPermission permission : denied) {
                String name = permission.getRequestName();
                if (name != null && !activity.shouldShowRequestPermissionRationale(name)) {
                    doNotAskAgain = true;
                }
            }
        }
        callback.a(denied, doNotAskAgain);
    }

    /** Headless fragment that asks the system for the missing permissions and reports the answer. */
    public static final class RequestFragment extends Fragment {
        private List<IPermission> all;
        private List<IPermission> missing;
        private OnPermissionCallback callback;
        private int requestCode;
        private boolean requested;

        void setup(List<IPermission> all, List<IPermission> missing, OnPermissionCallback callback, int requestCode) {
            this.all = all;
            this.missing = missing;
            this.callback = callback;
            this.requestCode = requestCode & 0xFF;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (requested || missing == null) {
                return;
            }
            requested = true;
            Set<String> names = new LinkedHashSet<>();
            for (IPermission permission : missing) {
                if (permission.getRequestName() != null) {
                    names.add(permission.getRequestName());
                }
            }
            requestPermissions(names.toArray(new String[0]), requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] names, int[] results) {
            if (code != requestCode || missing == null) {
                return;
            }
            Activity activity = getActivity();
            List<IPermission> denied = new ArrayList<>();
            for (IPermission permission : missing) {
                if (!permission.isGranted(activity)) {
                    denied.add(permission);
                }
            }
            OnPermissionCallback answer = callback;
            List<IPermission> requestedAll = all;
            missing = null;
            callback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(activity, requestedAll, denied, answer);
        }
    }
}

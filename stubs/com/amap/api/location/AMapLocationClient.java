/*
 * Stand-in for AMap's (Gaode's) location SDK (com.amap.api.location, com.amap.apis), which
 * locates through AMap's cloud service and native code, neither of which can be had here. This
 * plain stand-in asks Android's own LocationManager for its last known fix (and Geocoder, where
 * present, for the address); with no fix it answers a failed location. Written from the callers.
 */
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/** Locates once per startLocation(), or every interval until stopLocation(); answers on the main thread. */
public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    /** Records that the privacy terms were shown (and whether they hold the location part). */
    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    private static synchronized boolean privacyOk() {
        return privacyShown && privacyAgreed;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locateNow();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (option.isOnceLocation() || location.getErrorCode() != 0) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
        }
    };

    @SuppressLint("MissingPermission")
    private AMapLocation locateNow() {
        if (!privacyOk()) {
            return new AMapLocation(AMapLocation.ERROR_PRIVACY);
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                try {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                        best = fix;
                    }
                } catch (SecurityException e) {
                    // A missing location permission here ends the search as a plain no-fix
                    // failure, unlike AMap's client, which reports a missing permission under its
                    // own error code.
                    return new AMapLocation(AMapLocation.ERROR_NO_FIX);
                }
            }
        }
        if (best == null) {
            return new AMapLocation(AMapLocation.ERROR_NO_FIX);
        }
        return new AMapLocation(best, option.isNeedAddress() ? address(best) : null);
    }

    @SuppressWarnings("deprecation")
    private Address address(Location fix) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Stand-in for XXPermissions 26.x (com.hjq.permissions), not served by Maven Central (JitPack only):
 * the permissions the app asks for. Written from the callers; by the messages beside the short-name
 * calls: u() = CALL_PHONE ("电话权限"), c()/d() = ACCESS_COARSE/FINE_LOCATION and z() =
 * NEARBY_WIFI_DEVICES (scanning Wi-Fi, "精确位置权限扫描附件wifi"). Camera and microphone are called
 * by their full names. A permission newer than the device falls back to what the device knows
 * (media images -> read storage, nearby Wi-Fi -> fine location).
 */
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {
    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return new Permission(Manifest.permission.CAMERA, 1, null);
    }

    public static IPermission getRecordAudioPermission() {
        return new Permission(Manifest.permission.RECORD_AUDIO, 1, null);
    }

    public static IPermission getReadMediaImagesPermission() {
        return new Permission("android.permission.READ_MEDIA_IMAGES", 33, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static IPermission getWriteExternalStoragePermission() {
        return new Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1, null);
    }

    public static IPermission u() {
        return new Permission(Manifest.permission.CALL_PHONE, 1, null);
    }

    public static IPermission c() {
        return new Permission(Manifest.permission.ACCESS_COARSE_LOCATION, 1, null);
    }

    public static IPermission d() {
        return new Permission(Manifest.permission.ACCESS_FINE_LOCATION, 1, null);
    }

    public static IPermission z() {
        return new Permission("android.permission.NEARBY_WIFI_DEVICES", 33, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A runtime permission that exists from API minSdk on; below it the fallback (or nothing) is asked for. */
    static final class Permission implements IPermission {
        private final String name;
        private final int minSdk;
        private final String fallback;

        Permission(String name, int minSdk, String fallback) {
            this.name = name;
            this.minSdk = minSdk;
            this.fallback = fallback;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public String getRequestName() {
            return Build.VERSION.SDK_INT >= minSdk ? name : fallback;
        }

        @Override
        public boolean isGranted(Context context) {
            String request = getRequestName();
            if (request == null || Build.VERSION.SDK_INT < 23) {
                return true;
            }
            return context.checkSelfPermission(request) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IPermission && name.equals(((IPermission) o).getPermissionName());
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}

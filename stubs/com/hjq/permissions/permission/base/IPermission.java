/*
 * Stand-in for XXPermissions 26.x (com.hjq.permissions), not served by Maven Central (JitPack only):
 * a permission the app may ask for. Written from its callers (PermissionUtils.kt and the screens
 * that build permission arrays): the callers read getPermissionName() and compare permissions in
 * sets, so two permissions with one name are equal.
 */
package com.hjq.permissions.permission.base;

import android.content.Context;

public interface IPermission {
    /** The Android permission name, e.g. android.permission.CAMERA. */
    String getPermissionName();

    /** The name to check and request on this device; null when the device grants it without asking. */
    String getRequestName();

    boolean isGranted(Context context);
}

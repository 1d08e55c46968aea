/*
 * Stand-in for XXPermissions 26.x (com.hjq.permissions), not served by Maven Central (JitPack only):
 * the result of a request. Written from its implementer PermissionUtils.kt, which overrides
 * b(granted, all) (some or all were granted) and a(denied, doNotAskAgain) (some were refused;
 * doNotAskAgain when the system will no longer ask for one of them).
 */
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {
    void b(List<IPermission> granted, boolean all);

    void a(List<IPermission> denied, boolean doNotAskAgain);
}

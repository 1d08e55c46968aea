/*
 * Permission callback that starts the activity's file-choosing flow once the requested permissions
 * are granted; the granted list is not inspected.
 */
package com.tordevia.bellavex.activity

import com.tordevia.base.utils.PermissionUtils
import com.hjq.permissions.permission.base.IPermission

class AiIMActivityBottomItemDialogOnNoDoubleClickClosure3x1(private val activity: AiIMActivity) : PermissionUtils.PermissionCallback {
    override fun onPermissionsGranted(permissions: List<IPermission>) {
        activity.dispatchFileIntent()
    }
}

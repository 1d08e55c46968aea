/*
 * Permission callback that, once access is granted, starts the view model's download with the
 * activity's content resolver; only the granted case is handled here.
 */
package com.tordevia.bellavex.activity

import com.tordevia.base.utils.PermissionUtils
import com.hjq.permissions.permission.base.IPermission

class WebOfficeRedActivityInitViewsClosure4x1(private val activity: WebOfficeRedActivity) : PermissionUtils.PermissionCallback {
    override fun onPermissionsGranted(permissions: List<IPermission>) {
        activity.webOfficeViewModel.startDownload(activity.contentResolver)
    }
}

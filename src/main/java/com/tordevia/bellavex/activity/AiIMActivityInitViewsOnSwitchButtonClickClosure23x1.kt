/*
 * Permission callback that switches the chat input view's input mode after permissions are
 * granted, ignoring which ones were granted.
 */
package com.tordevia.bellavex.activity

import com.tordevia.base.utils.PermissionUtils
import com.hjq.permissions.permission.base.IPermission

class AiIMActivityInitViewsOnSwitchButtonClickClosure23x1(private val activity: AiIMActivity) : PermissionUtils.PermissionCallback {
    override fun onPermissionsGranted(permissions: List<IPermission>) {
        activity.mBinding.civView.toggleInputMode()
    }
}

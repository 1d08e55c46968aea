/*
 * Permission callback for the voice switch: when the microphone request is granted, it switches
 * the input view it was built with. Only the granted case is overridden here.
 */
package com.tordevia.main.vm

import com.tordevia.base.utils.PermissionUtils
import com.tordevia.base.widget.CustomInputViewV2
import com.hjq.permissions.permission.base.IPermission

/**
 * Toggles the input mode only when the requested permissions are granted.
 */
class InputModePermissionCallback(val inputView: CustomInputViewV2) :
    PermissionUtils.PermissionCallback {
    override fun onPermissionsGranted(permissions: List<IPermission>) {
        inputView.toggleInputMode()
    }
}

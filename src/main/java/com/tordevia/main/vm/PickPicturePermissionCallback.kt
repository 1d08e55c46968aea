/*
 * Permission callback that hands control back to HomeViewModel to start picking a picture.
 */
package com.tordevia.main.vm

import com.tordevia.base.utils.PermissionUtils
import com.hjq.permissions.permission.base.IPermission

internal class PickPicturePermissionCallback(
    private val model: HomeViewModel,
) : PermissionUtils.PermissionCallback {
    /**
     * Ignores which permissions are in the list; any call starts the picker.
     */
    override fun onPermissionsGranted(permissions: List<IPermission>) {
        model.dispatchPickPictureIntent()
    }
}

/*
 * Permission callback that hands control back to HomeViewModel to start taking a picture.
 */
package com.tordevia.main.vm

import com.tordevia.base.utils.PermissionUtils
import com.hjq.permissions.permission.base.IPermission

internal class CameraPermissionCallback(private val model: HomeViewModel) : PermissionUtils.PermissionCallback {
    /**
     * Ignores which permissions are in the list; any call starts the capture.
     */
    override fun onPermissionsGranted(permissions: List<IPermission>) {
        model.dispatchTakePictureIntent()
    }
}

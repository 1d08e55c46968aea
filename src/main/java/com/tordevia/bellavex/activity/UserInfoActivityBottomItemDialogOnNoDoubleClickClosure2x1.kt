/*
 * Once the permission request succeeds, the held UserInfoActivity is asked to start picking a
 * picture. No other callback method is overridden.
 */
package com.tordevia.bellavex.activity

import com.hjq.permissions.permission.base.IPermission
import com.tordevia.base.utils.PermissionUtils

/**
 * The album permission granted: the avatar is picked from the album.
 */
class UserInfoActivityBottomItemDialogOnNoDoubleClickClosure2x1(
    private val activity: UserInfoActivity
) : PermissionUtils.PermissionCallback {
    override fun onPermissionsGranted(grantedPermissions: List<IPermission>) {
        activity.dispatchPickPictureIntent()
    }
}

/*
 * Camera-option callback for the permission request: once permissions are granted, it closes the
 * selection dialog, tolerating already-saved state, and has the view model dispatch its
 * take-picture intent.
 */
package com.tordevia.login.mine.vm

import com.tordevia.base.dialog.CommonSelectDialog
import com.tordevia.base.utils.PermissionUtils
import com.hjq.permissions.permission.base.IPermission

// 拍照回调
class FbwPersonalInfoViewModelShowPicSelectClosure1x1x4x1(
    private val dialog:CommonSelectDialog,
    private val model:FbwPersonalInfoViewModel
) : PermissionUtils.PermissionCallback{
    override fun onPermissionsGranted(permissions: List<IPermission>) {
        dialog.dismissAllowingStateLoss()
        model.dispatchTakePictureIntent()
    }
}

/*
 * Handles the camera option of the upload sheet. It requests storage and camera permissions
 * together under one reason text, passes the outcome to CameraPermissionCallback with the
 * HomeViewModel, and closes the sheet. Which permissions the camera flow gets depends only on this
 * array, so any new permission for taking pictures belongs here.
 */
package com.tordevia.main.vm

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tordevia.base.dialog.BottomSheetDialog
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.uilib.verifycode.NoDoubleClickListener
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

/**
 * Bottom-sheet item that asks for storage plus camera permissions before taking a picture.
 */
internal class TakePictureItemListener(
    private val activity: FragmentActivity?,
    private val dialog: BottomSheetDialog,
    private val model: HomeViewModel
) : NoDoubleClickListener() {
    /**
     * The clicked view v is ignored, so the same steps run whatever view triggered the click.
     */
    override fun onNoDoubleClick(v: View?) {
        // The activity must be non-null here; a null activity throws before any permission request
        // is made.
        PermissionUtils.requestPermissions(
            activity!!,
            arrayOf<IPermission>(
                PermissionExt.getStoragePermission(),
                PermissionLists.getCameraPermission(),
            ),
            "为了能正常使用拍照功能功能，需要获取您的相机和存储权限",
            CameraPermissionCallback(model)
        )
        // The sheet is dismissed right after the request starts, without waiting for the grant
        // result.
        dialog.dismiss()
    }
}

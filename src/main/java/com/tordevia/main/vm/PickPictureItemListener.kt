/*
 * Handles the album option of the upload sheet. It asks for storage permission, passes the outcome
 * to PickPicturePermissionCallback with the HomeViewModel, and closes the sheet. Both the request
 * and the dismissal happen in the same tap.
 */
package com.tordevia.main.vm

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tordevia.base.dialog.BottomSheetDialog
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.uilib.verifycode.NoDoubleClickListener
import com.hjq.permissions.permission.base.IPermission

/**
 * Bottom-sheet item that asks only for storage permission before picking a picture.
 */
internal class PickPictureItemListener(
    private val activity: FragmentActivity?,
    private val dialog: BottomSheetDialog,
    private val model: HomeViewModel
) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View?) {
        // The activity must be non-null here, or this call throws before the sheet is dismissed.
        PermissionUtils.requestPermissions(
            activity!!,
            arrayOf<IPermission>(
                PermissionExt.getStoragePermission()
            ),
            "为了能正常使用图片上传功能，需要获取您的相册权限",
            PickPicturePermissionCallback(model)
        )
        // Dismissal does not wait for the permission result, and unlike the file item, the dialog
        // here is never null.
        dialog.dismiss()
    }
}

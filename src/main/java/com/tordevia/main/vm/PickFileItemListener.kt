/*
 * Handles the file option of the upload sheet. It asks for storage permission with a reason text,
 * gives the outcome to FilePermissionCallback together with the HomeViewModel, and closes the
 * sheet. The permission request is made before the sheet is dismissed.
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
 * Bottom-sheet item for file upload; unlike its siblings, the dialog may be null here.
 */
internal class PickFileItemListener(
    private val activity: FragmentActivity?,
    private val dialog: BottomSheetDialog?,
    private val model: HomeViewModel
) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View?) {
        // The activity must be non-null, or this throws and the dialog stays open.
        PermissionUtils.requestPermissions(
            activity!!,
            arrayOf<IPermission>(
                PermissionExt.getStoragePermission()
            ),
            "了能正常使用文件上传功能，需要获取您的存储权限",
            FilePermissionCallback(model)
        )
        // The sheet closes right after the request is made, without waiting for the user's answer;
        // a null dialog is skipped.
        dialog?.dismiss()
    }
}

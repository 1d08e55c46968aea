/*
 * Click handler for picking a picture from the album. All work happens in onNoDoubleClick: it
 * requests the storage permission through PermissionUtils on the given activity and, once the
 * permission is granted, has WithDrawViewModel dispatch the picture-picking intent. The activity
 * is typed as nullable but must be non-null at click time, and the dialog here is always non-null.
 */
package com.tordevia.bellavex.viewModel

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tordevia.base.dialog.BottomSheetDialog
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.uilib.verifycode.NoDoubleClickListener
import com.hjq.permissions.permission.base.IPermission

class PickPictureItemListener(
        private val act: FragmentActivity?,
        private val bottomSheetDialog: BottomSheetDialog,
        private val model: WithDrawViewModel,
) : NoDoubleClickListener() {

    override fun onNoDoubleClick(view: View) {
        val permissions: Array<IPermission> = arrayOf(PermissionExt.getStoragePermission())
        // The prompt text shown alongside the request must match the storage permission asked for
        // above.
        PermissionUtils.requestPermissions(act!!, permissions, "为了能正常使用图片上传功能，需要获取您的相册权限", object : PermissionUtils.PermissionCallback {
            override fun onPermissionsGranted(permissions: List<IPermission>) {
                // Runs only on the granted callback, so a denial leaves the picker closed.
                model.dispatchPickPictureIntent()
            }
        })
        // Dismissed at once, whether or not the request is later granted.
        bottomSheetDialog.dismiss()
    }
}

/*
 * Click handler that asks for storage permission before the view model opens a file picker.
 * PermissionUtils shows the rationale and runs the callback, and only a grant reaches
 * dispatchFileIntent. The bottom sheet is closed right after the request is made, whatever the
 * answer.
 */
package com.tordevia.bellavex.viewModel

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tordevia.base.dialog.BottomSheetDialog
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.uilib.verifycode.NoDoubleClickListener
import com.hjq.permissions.permission.base.IPermission

/**
 * Unlike the other handlers, the dialog here may be null.
 */
class PickFileItemListener(
        private val act: FragmentActivity?,
        private val bottomSheetDialog: BottomSheetDialog?,
        private val model: WithDrawViewModel,
) : NoDoubleClickListener() {

    override fun onNoDoubleClick(view: View) {
        val permissions: Array<IPermission> = arrayOf(PermissionExt.getStoragePermission())
        // act is still dereferenced with !!, so a null activity throws before any request.
        PermissionUtils.requestPermissions(act!!, permissions, "了能正常使用文件上传功能，需要获取您的存储权限", object : PermissionUtils.PermissionCallback {
            override fun onPermissionsGranted(permissions: List<IPermission>) {
                // A denied request never calls this, so nothing is opened and this handler asks
                // nothing more.
                model.dispatchFileIntent()
            }
        })
        // Safe call: with no dialog there is nothing to dismiss.
        bottomSheetDialog?.dismiss()
    }
}

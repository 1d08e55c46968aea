/*
 * Click handler for taking a photo. One PermissionUtils request asks for storage and camera
 * together on the given activity and shows its rationale. Only the granted callback lets
 * WithDrawViewModel dispatch the take-picture intent. The bottom sheet that offered the option is
 * required and is dismissed on every click.
 */
package com.tordevia.bellavex.viewModel

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tordevia.base.dialog.BottomSheetDialog
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.uilib.verifycode.NoDoubleClickListener
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

/**
 * 拍照点击事件处理器
 */
class TakePictureItemListener(
        private val act: FragmentActivity?,
        private val bottomSheetDialog: BottomSheetDialog,
        private val model: WithDrawViewModel,
) : NoDoubleClickListener() {

    /**
     * act must be non-null here; the !! throws if this handler was built without an activity.
     */
    override fun onNoDoubleClick(view: View) {
        // Both storage and the PermissionLists.getCameraPermission() permission are requested together, and the
        // picture intent runs only once the callback reports them granted.
        val permissions: Array<IPermission> = arrayOf(PermissionExt.getStoragePermission(), PermissionLists.getCameraPermission())
        // The rationale text names both camera and storage, matching the two permissions in the
        // array.
        PermissionUtils.requestPermissions(act!!, permissions, "为了能正常使用拍照功能功能，需要获取您的相机和存储权限", object : PermissionUtils.PermissionCallback {
            override fun onPermissionsGranted(permissions: List<IPermission>) {
                // This is reached only through onPermissionsGranted, and this handler starts
                // nothing else.
                model.dispatchTakePictureIntent()
            }
        })
        // The dialog closes right after the request starts, without waiting for the permission
        // result.
        bottomSheetDialog.dismiss()
    }
}

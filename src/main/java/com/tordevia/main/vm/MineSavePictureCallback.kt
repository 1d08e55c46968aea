/*
 * Reports the outcome of saving a picture with a toast and then closes MineViewModel's bottom
 * sheet, if there is one, in both cases. The sheet is read from the ViewModel when the save
 * finishes, so whichever sheet is current at that moment is the one that gets closed.
 */
package com.tordevia.main.vm

import android.net.Uri
import com.tordevia.utils.SaveFileCallBack
import com.tordevia.utils.ToastUtils

class MineSavePictureCallback(private val viewModel: MineViewModel) : SaveFileCallBack {
    /**
     * Failure appends the callback's message to the toast, then closes the share sheet just as
     * success does.
     */
    override fun onError(s: String) {
        ToastUtils.showString("保存失败：$s")
        // The sheet may never have been created, so dismissal is skipped when it is null.
        if (viewModel.bottomSheetDialog != null) {
            viewModel.bottomSheetDialog!!.dismiss()
        }
    }

    override fun onSuccess(uri: Uri) {
        ToastUtils.showString("保存成功")
        if (viewModel.bottomSheetDialog != null) {
            viewModel.bottomSheetDialog!!.dismiss()
        }
    }
}

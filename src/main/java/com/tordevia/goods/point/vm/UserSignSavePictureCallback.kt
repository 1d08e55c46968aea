/*
 * Turns the outcome of saving a share picture into a toast and, in either case, closes the view
 * model's bottom popup. The popup is read from model when the callback fires, so it closes
 * whichever popup the model holds at that moment.
 */
package com.tordevia.goods.point.vm

import android.net.Uri
import com.tordevia.utils.SaveFileCallBack
import com.tordevia.utils.ToastUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 保存分享图片的回调，保存结束后关闭底部弹窗
 */
class UserSignSavePictureCallback(val model: FbwUserSignViewModel) : SaveFileCallBack {
    override fun onSuccess(uri: Uri) {
        ToastUtils.showString("保存成功")
        // Both outcomes close the bottom popup; a null popup is skipped rather than thrown on.
        val bottomSheetDialog: BasePopupWindow? = model.bottomSheetDialog
        bottomSheetDialog?.dismiss()
    }

    override fun onError(msg: String) {
        // msg may be null, in which case the toast text ends with "null".
        ToastUtils.showString("保存失败：$msg")
        val bottomSheetDialog: BasePopupWindow? = model.bottomSheetDialog
        bottomSheetDialog?.dismiss()
    }
}

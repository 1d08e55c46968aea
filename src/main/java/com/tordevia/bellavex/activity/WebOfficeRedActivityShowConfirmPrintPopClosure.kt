/*
 * Handles the confirm-print popup. Both cancel and confirm dismiss it, and the entered code is not
 * used. On confirm, if a local file exists, a path ending in .pdf or .PDF goes straight to
 * createPrint and any other path is sent for conversion. If there is no local file, a remote .pdf
 * or .PDF URL is downloaded and anything else is converted. A mixed-case ending such as "a.Pdf"
 * matches neither check, so it is converted.
 */
package com.tordevia.bellavex.activity

import com.tordevia.base.dialog.InputPopup
import com.tordevia.log.HiLog

class WebOfficeRedActivityShowConfirmPrintPopClosure(
    private val popup: InputPopup,
    private val activity: WebOfficeRedActivity
) : InputPopup.ConfirmPopListener {
    override fun onCancel() {
        popup.dismiss()
    }

    override fun onConfirm(code: String) {
        popup.dismiss()
        if (null != activity.localUrl) {
            HiLog.log(activity.TAG, "本地路径：" + activity.localUrl?.path)
            if (activity.localUrl?.path?.endsWith(".pdf") == false
                && activity.localUrl?.path?.endsWith(".PDF") == false
            ) {
                activity.webOfficeViewModel.wordConvertPdf(activity.fileUrl, activity.fileId)
            } else {
                activity.createPrint(activity.localUrl!!)
            }
        } else {
            if (activity.fileUrl.endsWith(".pdf") || activity.fileUrl.endsWith(".PDF")) {
                activity.webOfficeViewModel.startDownload(activity.contentResolver)
            } else {
                activity.webOfficeViewModel.wordConvertPdf(activity.fileUrl, activity.fileId)
            }
        }
    }
}

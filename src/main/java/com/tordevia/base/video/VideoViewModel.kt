/*
 * Downloads a file from a URL on behalf of an activity while a progress dialog that cannot be
 * cancelled shows the percentage. It then closes the dialog and shows a toast on success or
 * failure. The file name is taken from the URL, and the download listener's callbacks drive both
 * the dialog and the result message.
 */
package com.tordevia.base.video

import android.app.Application
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.tordevia.base.component.BaseActivity
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.dialog.TipProgressDialog
import com.tordevia.base.net.download.DownloadManager
import com.tordevia.utils.ToastUtils

class VideoViewModel(application: Application) : BaseViewModel(application) {


    fun saveFile(activity: BaseActivity, downLoadUrl: String) {
        val name = FileUtils.getFileName(downLoadUrl)
        val showFragment = TipProgressDialog(activity).title("下载中...").cancelable(false).show()

        DownloadManager(activity)
            .setUrl(downLoadUrl)
            .setFileName(name!!)
            .setListener(object : DownloadManager.DownloadListener {
                override fun onProgress(progress: Int) {
                    // The showFragment reference is nullable, so progress updates are skipped if
                    // show() returned null.
                    showFragment?.upDateProgress(progress)
                }

                override fun onSuccess(fileUri: Uri) {
                    showFragment?.dismissAllowingStateLoss()
                    ToastUtils.showString("下载成功", true)
                }

                override fun onError(e: Exception) {

                    showFragment?.dismissAllowingStateLoss()
                    ToastUtils.showString("下载失败 = ${e.message}", true)
                }
            }).startDownload()
    }

}

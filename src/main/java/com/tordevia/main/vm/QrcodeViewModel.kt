/*
 * Runs a QR-code file-upload flow. getUpFileCode fetches an upload code, stores it in
 * upFileCodeBean and renders its qrCode into a bitmap published through generateFileCode.
 * showFilePop shows that bitmap in a bottom sheet, or updates the sheet if it is already open.
 * startPolling asks for the file status every three seconds using fileUnique from upFileCodeBean,
 * which only getUpFileCode sets. Work that needs an activity is posted as a Task to actProvider,
 * so it runs only once an observer supplies the activity.
 */
package com.tordevia.main.vm

import android.app.Application
import android.graphics.Bitmap
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.dialog.TipDialog
import com.tordevia.base.ext.dismissLoading
import com.tordevia.base.ext.showLoading
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.main.bean.UpFileCodeBean
import com.tordevia.main.dialog.BottomSheetFileDialog
import com.tordevia.utils.Task
import com.tordevia.utils.QRCodeUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.runOnMainThread
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class QrcodeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Kept while the sheet is open and set back to null whenever it is dismissed, so the next
     * showFilePop builds a new one.
     */
    var sheetFileDialog: BottomSheetFileDialog? = null

    var upFileCodeBean: UpFileCodeBean? = null

    var avatarLiveData = MutableLiveData<UpLoadImgBean>()

    val actProvider = MutableLiveData<Task<FragmentActivity>>()

    var generateFileCode = MutableLiveData<Bitmap>()

    /**
     * Non-null only while a polling loop exists; stopPolling cancels it and clears the reference.
     */
    private var pollingJob: AndroidScope? = null// 轮询任务

    private fun closeUpFilePop(){
        // Cancel does nothing; confirm dismisses the sheet, drops its reference and stops polling.
        actProvider.value = Task { activity ->
            TipDialog(activity)
                .title("关闭上传文件")
                .message("关闭后将无法获取上传的文件，请确认是否关闭")
                .navButton("取消") {

                }
                .positiveButton("确认") {
                    sheetFileDialog?.dismiss()
                    sheetFileDialog = null
                    stopPolling()
                }
                .show()
        }
    }

    fun getUpFileCode() {
        actProvider.value = Task { activity ->
            activity.showLoading()
            scopeNetLife {
                // Stored before bitmap creation, so polling has a fileUnique even if QR generation
                // fails.
                var bean = with(NetApiProvider) { getAsync<UpFileCodeBean>(UrlConfig.fileQrCodeUrl) }.await()
                upFileCodeBean = bean
                // A QR generation failure is swallowed, and generateFileCode keeps its previous
                // bitmap.
                runCatching {
                    generateFileCode.value =
                        QRCodeUtils.createQRCode(bean.qrCode, ResUtils.dp2px(440F), ResUtils.dp2px(440F))
                }
            }.finally {
                // Hides the loading indicator whether the request succeeds, fails or is cancelled.
                activity.dismissLoading()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stopPolling()
    }

    fun showFilePop(codeUrl: Bitmap) {
        actProvider.value = Task {
            // When the sheet is already open, for example after onRefresh fetched a new code, only
            // its bitmap is replaced.
            if (sheetFileDialog?.isShowing == true) {
                sheetFileDialog?.setCodeUrl(codeUrl)
            } else {
                sheetFileDialog =
                    BottomSheetFileDialog(it, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, null, object : BottomSheetFileDialog.UpLoadFileListener {
                            override fun onRefresh() {
                                getUpFileCode()
                            }

                            override fun onClose() {
                                closeUpFilePop()
                            }
                        })
                // Outside touches neither dismiss the sheet nor pass through it, so it can only be
                // closed through onClose and the confirmation dialog.
                sheetFileDialog?.setOutSideDismiss(false)
                sheetFileDialog?.setOutSideTouchable(false)
                sheetFileDialog?.setCodeUrl(codeUrl)
                sheetFileDialog?.setPopupGravity(Gravity.BOTTOM)
                sheetFileDialog?.showPopupWindow()
            }
        }
    }

    fun startPolling() {
        // Cancels any earlier loop so that only one loop polls at a time.
        stopPolling()
        pollingJob = scopeNetLife {
            while (isActive) {
                val resp = with(NetApiProvider) {
                    getAsync<HiResponse<UpLoadImgBean>>(UrlConfig.groupFileInfoUrl) {
                        param("file_unique", upFileCodeBean?.fileUnique)
                        converter = GsonConverter(true)
                    }
                }.await()
                // Null data counts as no result yet, so the loop waits and asks again.
                if (resp.data != null) {
                    if (resp.data?.status == 1) {
                        // This cancels the loop's own scope, but the lines below still run; the
                        // loop ends at the next suspension point, the delay.
                        stopPolling()
                        avatarLiveData.postValue(resp.data)
                        sheetFileDialog?.dismiss()
                        sheetFileDialog = null
                    } else if (resp.data?.status == -1) {
                        stopPolling()
                        runOnMainThread { sheetFileDialog?.showExprise() }
                    }
                }
                // Waits 3000 ms between requests; once the scope is cancelled, this delay throws
                // and ends the loop.
                delay(3000)
            }
        }
    }

    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

}

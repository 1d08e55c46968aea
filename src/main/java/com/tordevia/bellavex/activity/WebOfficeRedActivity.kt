/*
 * Previews a remote document in a WebView, and lets the user download it, then share it, email it
 * or print it on a USB printer through a local HTTP print service; which of these appear depends
 * on the build channel. Intent extras are pushed into WebOfficeViewModel, whose LiveData drive the
 * activity. A preview base URL leads to loadOffice, and a finished download sets the local Uri
 * that triggers printing or sharing. Printing runs on plain threads: createPrint registers a job
 * and stores printJobId, opens a status stream feeding statusToEvent, then sendPrintFile uploads
 * the file. printJobId is shared state, and the error observer and onDestroy cancel that job.
 */
package com.tordevia.bellavex.activity

import android.graphics.Typeface
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.core.view.setPadding
import androidx.lifecycle.viewModelScope

import com.drake.net.utils.f
import com.drake.net.utils.u
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.dialog.InputPopup
import com.tordevia.base.dialog.TipEditDialog
import com.tordevia.base.front.applyApp
import com.tordevia.base.printer.LLDHttpSdk
import com.tordevia.base.printer.PrintManager
import com.tordevia.base.printer.lld.HttpApiUtils
import com.tordevia.base.printer.lld.IoMode
import com.tordevia.base.printer.lld.JobProgress
import com.tordevia.base.printer.lld.JobRequest
import com.tordevia.base.printer.lld.JobTarget
import com.tordevia.base.printer.lld.PrintJobList
import com.tordevia.base.printer.lld.PrintJobRequest
import com.tordevia.base.printer.lld.PrintJobResult
import com.tordevia.base.printer.lld.PrintJobSetting
import com.tordevia.base.printer.lld.PrintSendFileEntityV2
import com.tordevia.base.printer.lld.UsbDevices
import com.tordevia.base.printer.lld.http.LLDHttpApiClient
import com.tordevia.base.printer.lld.httpStream.HttpStreamClient
import com.tordevia.base.printer.lld.sendFile.PdfFile
import com.tordevia.base.printer.lld.sendFile.PrintJobInputPdf
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.common.share.ShareBuilder
import com.tordevia.common.share.UriUtils
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityWebOfficeBinding
import com.tordevia.bellavex.viewModel.WebOfficeViewModel
import com.tordevia.log.HiLog
import com.tordevia.uilib.widget.CommonIconCombinationView
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick
import com.google.gson.Gson
import com.hjq.permissions.permission.base.IPermission

import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class WebOfficeRedActivity : BaseBindingActivity<ActivityWebOfficeBinding>() {
    val TAG = "WebOfficeRedActivity"
    val webOfficeViewModel: WebOfficeViewModel by viewModels()
    /**
     * The three file fields are read from the intent extras "id", "fileUrl" and "fileName" and
     * default to empty; fileUrl is the address encoded into the preview URL and sent by email.
     */
    var fileId: String = ""
    var fileUrl: String = ""
    private var fileName: String = ""
    private var mWebUrl = ""
    /**
     * Empty until createPrint parses a job id from the print service; sendPrintFile, the error
     * observer and onDestroy all act on whatever value it holds.
     */
    private var printJobId = ""
    /**
     * Null until the view model reports a downloaded file; the share button and the print
     * confirmation check it to decide between using the file and starting a download.
     */
    var localUrl: Uri? = null
    override fun getLayout(): Int = R.layout.activity_web_office

    override fun initData(savedInstanceState: Bundle?) {
        // The view model is registered as a lifecycle observer before any of its LiveData are
        // posted or observed.
        lifecycle.addObserver(webOfficeViewModel)
        intent?.extras?.apply {
            fileId = getString("id", "")
            fileUrl = getString("fileUrl", "")
            fileName = getString("fileName", "")
        }
        webOfficeViewModel.getFileUrl().postValue(fileUrl)
        webOfficeViewModel.getFileId().postValue(fileId)
        webOfficeViewModel.getFileName().postValue(fileName)
        // 检查文件是否已经下载过
        var str_cache = webOfficeViewModel.getUniqueId(fileUrl) + fileName
        var contentResolver = contentResolver
        var existingFilePath = webOfficeViewModel.getExistingFilePath(str_cache, contentResolver)
        // The cache key joins the view model's id for fileUrl with fileName; a non-empty stored
        // path marks the file as already downloaded, which btnClick checks before asking for
        // storage permission.
        webOfficeViewModel.getFileHasDownload().postValue(!TextUtils.isEmpty(existingFilePath))
        webOfficeViewModel.getShowLoading().observe(this) { show ->
            if (show!!) {
                showLoadingDialog("正在处理..")
            } else {
                dismissLoadingDialog()
            }
        }
        // The preview loads once the view model supplies a base URL; empty values are ignored
        // here.
        webOfficeViewModel.getPreBaseUrl().observe(this) { url ->
            if (!TextUtils.isEmpty(url)) {
                loadOffice(url!!)
            }

        }
        webOfficeViewModel.getFileHasDownload().observe(this) {
        }
        // Every non-null local Uri routes by channel: the terminal channel prints at once,
        // TERMINALIPAID only stores the Uri, and every other channel opens the share sheet.
        webOfficeViewModel.getLocalPath().observe(this) { uri ->
            localUrl = uri
            if (uri != null) {
                val channel = ChannelUtils.getChannel()
                if (channel == ChannelEnum.TERMINAL.value) {//终端
                    createPrint(uri)
                } else if (channel != ChannelEnum.TERMINALIPAID.value) {
                    startShare()
                }
            }

        }
        webOfficeViewModel.printStatus.observe(this) { printStatus ->
            if (printStatus != null && printStatus == 2) {//打印异常
                ToastUtils.showStringDefault(webOfficeViewModel.printErrorStr)
                webOfficeViewModel.onCancelPrint(printJobId)
                webOfficeViewModel.printStatus.postValue(0)
                webOfficeViewModel.printErrorStr = ""
            }
        }
        webOfficeViewModel.convertFileLiveData.observe(this) {
            if (it != null) {
                // setValue updates synchronously, so the new URL and name are in place before
                // startDownload runs; the name is the last path segment, e.g.
                // ".../docs/report.pdf" gives "report.pdf".
                webOfficeViewModel.getFileUrl().setValue(it.getUrl())
                webOfficeViewModel.getFileName().value =
                    it.getUrl().substring(it.getUrl().lastIndexOf("/") + 1)
                var contentResolver = contentResolver
                webOfficeViewModel.startDownload(contentResolver)


            } else {
                ToastUtils.showStringDefault("网络异常！")
            }
        }
    }

    override fun initViews() {
        // Each posted action is run with this activity as its argument, so the view model can
        // reach the activity.
        webOfficeViewModel.getActProvider().observe(this) { action ->
            action.accept(this)
        }
        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.titleView?.tag =
            ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        // Buttons differ by channel: the terminal gets print plus email, TERMINALIPAID gets email
        // only, and the rest get a "more" button that shares or downloads.
        val channel = ChannelUtils.getChannel()
        if (channel == ChannelEnum.TERMINAL.value) {

            var moreLayout = CommonIconCombinationView(this)
            moreLayout.setPadding(ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_10))
            moreLayout.setId(R.id.web_more_print)
            moreLayout.setIconText(
                ResUtils.getString(com.tordevia.uilib.R.string.font_icon_print),
                "打印"
            )
            mBinding.navBar.addRightView(moreLayout)

            moreLayout.onClick {
                // Printing needs a registered device, because createPrint casts it to UsbDevices.
                if (PrintManager.getDevice() != null) {
                    showConfirmPrintPop()
                } else {
                    ToastUtils.showStringDefault("没有打印设备")
                }
            }
            addSendEmail()
        } else if (channel == ChannelEnum.TERMINALIPAID.value) {
            addSendEmail()
        } else {
            val moreView = mBinding.navBar.addRightButtonRes(
                com.tordevia.uilib.R.string.font_icon_web_more,
                R.id.web_more_id
            )
            moreView.tag =
                ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
            moreView.onClick {
                    // Without a local file, permission is requested and a download starts; its
                    // result reaches the getLocalPath observer, which then opens the share sheet.
                    if (localUrl != null) {
                        startShare()
                    } else {
                        PermissionUtils.requestPermissions(this, arrayOf<IPermission>(
                            PermissionExt.getStoragePermission()
                        ), "为了能正常下载文件并进行后续操作，需要获取您的存储权限",
                            object : PermissionUtils.PermissionCallback {
                                override fun onPermissionsGranted(permissions: List<IPermission>) {
                                    webOfficeViewModel.startDownload(contentResolver)
                                }
                            })
                    }

                }
        }

        mBinding.navBar.applyApp()
        initWeb()
        // On the terminal channel, jobs left from earlier sessions are cancelled through
        // queryPrint, which blocks on its HTTP call.
        if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) {
            u {
                f {
                    queryPrint()
                }
            }
        }
    }

    /**
     * A blank address keeps the dialog open with a hint. Otherwise the dialog closes and the
     * activity's own fileUrl and fileName are sent; these are not changed by the conversion
     * observer.
     */
    private fun addSendEmail() {
        var moreLayout = CommonIconCombinationView(this)
        moreLayout.setPadding(ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_10))
        moreLayout.setId(R.id.web_more_send_email)
        moreLayout.setIconText(ResUtils.getString(com.tordevia.uilib.R.string.font_icon_email), "发送邮箱")
        mBinding.navBar.addRightView(moreLayout)
        moreLayout.onClick {
            TipEditDialog(this)
                .title("发送至邮箱")
                .hint("请输入邮箱")
                .navButton("取消") {
                }
                .positiveButton("确定") {email,dialog->
                    if (TextUtils.isEmpty(email)) {
                        ToastUtils.showStringDefault("请输入邮箱")
                        return@positiveButton
                    }
                    dialog.dismissAllowingStateLoss()
                    if(email!=null){
                        webOfficeViewModel.sendFileEmail(email, fileUrl, fileName)
                    }

                }
                .show()

        }
    }

    /**
     * Runs from onDestroy; clearCache(true) also removes the WebView's disk cache files.
     */
    private fun clearCacheWeb() {
        mBinding.webOffice.clearFormData()
        mBinding.webOffice.clearCache(true)
        mBinding.webOffice.clearMatches()
        mBinding.webOffice.clearSslPreferences()
        mBinding.webOffice.clearHistory()
        mBinding.webOffice.clearDisappearingChildren()
    }

    /**
     * Turns on JavaScript and zoom with pinch controls but no on-screen buttons, and turns off DOM
     * storage, databases and content access. It registers WebJs as "androidH5" and uses the client
     * to dismiss the loading dialog when a page finishes or fails. getConfig is called only after
     * the client is attached.
     */
    private fun initWeb() {
        mBinding.webOffice.clearFormData()

        val settings = mBinding.webOffice.settings
        settings.javaScriptEnabled = true

        // 自适应屏幕布局
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.blockNetworkImage = false
        settings.blockNetworkLoads = false
        settings.allowContentAccess = false //禁用ContentProvider访问
        settings.databaseEnabled = false  //禁用本地数据库存储
        settings.domStorageEnabled = false
        settings.displayZoomControls = false
        settings.setGeolocationEnabled(true)
        settings.setSupportZoom(true)//支持变焦
        settings.savePassword = false
        settings.saveFormData = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.builtInZoomControls = true
        // 缩小至适合屏幕
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // https mixed content
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        mBinding.webOffice.addJavascriptInterface(WebJs(), "androidH5")
        mBinding.webOffice.setVerticalScrollBarEnabled(false)
        mBinding.webOffice.setVerticalScrollbarOverlay(false)
        mBinding.webOffice.setHorizontalScrollBarEnabled(false)
        mBinding.webOffice.setHorizontalScrollbarOverlay(false)
        mBinding.webOffice.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                dismissLoadingDialog()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                dismissLoadingDialog()
            }

            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                return super.shouldInterceptRequest(view, url)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // The super call leaves the SSL error to WebViewClient's default handling.
                super.onReceivedSslError(view, handler, error)
            }

            private val isEnabledHttps: Boolean
                get() = this@WebOfficeRedActivity.intent.getBooleanExtra(
                    "enabledHTTPS",
                    false
                )
        }
        webOfficeViewModel.getConfig()
    }

    /**
     * Does nothing once the file is flagged as downloaded; otherwise it requests storage
     * permission and starts the download.
     */
    fun btnClick(v: View) {
        if (webOfficeViewModel.getFileHasDownload().value != true) {
            PermissionUtils.requestPermissions(this,  arrayOf<IPermission>(
                PermissionExt.getStoragePermission()
            ), "为了能正常使用图片上传功能，需要获取您的相册权限",
                object : PermissionUtils.PermissionCallback {
                    override fun onPermissionsGranted(permissions: List<IPermission>) {

                        webOfficeViewModel.startDownload(contentResolver)
                    }
                })
        }
    }

    /**
     * The preview URL carries fileUrl as UTF-8 bytes in Base64, then escaped by enCodeUrl. For
     * example, "a" becomes "YQ==", which is passed as url=YQ%3D%3D. The loading dialog is closed
     * by onPageFinished or onReceivedError.
     */
    private fun loadOffice(url: String) {
        var baseUrl = url
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "https://office.docpreview.example/androidOnlinePreview"
        }


        val encodedBytes: ByteArray = fileUrl.toByteArray(Charsets.UTF_8)
        val encodedString = Base64.encodeToString(encodedBytes, Base64.DEFAULT)
        mWebUrl = "${baseUrl}?url=${enCodeUrl(encodedString)}"
        showLoadingDialog(null, true)
        mBinding.webOffice.loadUrl(mWebUrl)

    }

    /**
     * Escapes only the listed characters. "%" must be replaced first, or the percent signs added
     * by later steps would be escaped again, e.g. "a b" would become "a%2520b" instead of "a%20b".
     */
    private fun enCodeUrl(url: String): String {
        return url
            .replace("%".toRegex(), "%25")
            .replace("\\+".toRegex(), "%2B")
            .replace(" ".toRegex(), "%20")
            .replace("/".toRegex(), "%2F")
            .replace("\\?".toRegex(), "%3F")
            .replace("#".toRegex(), "%23")
            .replace("&".toRegex(), "%26")
            .replace("=".toRegex(), "%3D")
    }

    /**
     * Its annotated methods are callable from the page's script as androidH5.callOpenOtherWay().
     */
    class WebJs {
        @JavascriptInterface
        fun callOpenOtherWay() {

        }
    }


    /**
     * The popup cannot be dismissed by touching outside it and hides its input field. Confirming
     * prints the file if it is already downloaded; otherwise it downloads first, and on the
     * terminal channel the getLocalPath observer then calls createPrint.
     */
    private fun showConfirmPrintPop() {
        var inputPopup = InputPopup(
            this,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            "确认是否打印",
            ""
        );
        inputPopup.setOutSideTouchable(false);
        inputPopup.setOutSideDismiss(false);
        inputPopup.setPopupGravity(Gravity.CENTER);
        inputPopup.setContentTextStyle(Typeface.NORMAL);
        inputPopup.setInputHide(View.GONE);
        inputPopup.setCancelContent("取消");
        inputPopup.setConfirmContent("确认");
        inputPopup.setConfirmPopListener(object : InputPopup.ConfirmPopListener {
            override fun onConfirm(content: String?) {
                inputPopup.dismiss()
                // 已下载则直接打印，否则先下载，下载完成后再打印
                val uri = localUrl
                if (uri != null) {
                    createPrint(uri)
                } else {
                    webOfficeViewModel.startDownload(contentResolver)
                }
            }
        });
        inputPopup.showPopupWindow();
    }

    /***
     * 文件分享
     */
    private fun startShare() {
        // listOfNotNull yields an empty list when localUrl is null, which ends in the "file
        // missing" toast.
        var listOf = listOfNotNull(localUrl)
        if (listOf.isEmpty()) {
            ToastUtils.showStringDefault("分享文件不存在")
            return
        }
        var build = ShareBuilder()
            .setChooserTitle("分享")
            .setShareType(2)
            .setShareFiles(listOf)
            .build()
        build.share(this)
    }


    /**
     * 直接打印方法
     */
    fun createPrint(filePath: Uri) {
        Thread {
            try {
            val jobRequest: JobRequest<PrintJobSetting> = PrintJobRequest()
            val usbDevices = PrintManager.getDevice() as UsbDevices
            val jobTarget = JobTarget(
                HttpApiUtils.getHttpJobTargetIo(
                    IoMode.usb_fd,
                    usbDevices.getUsb_fd()
                ), usbDevices.getmProductName()
            )
            var printSet = PrintJobSetting()
            val json: String = Gson().toJson(printSet)
            jobRequest.setJob_target(jobTarget)
            jobRequest.setJob_setting(printSet)
            val postJson: String = Gson().toJson(jobRequest)
            val body: RequestBody =
                postJson.toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = LLDHttpApiClient.apiService.createPrintJob(body).execute()
            if (response.isSuccessful) {

                printJobId = Gson().fromJson(
                    response.body()?.string(),
                    PrintJobResult::class.java
                ).job_id
                HttpStreamClient.httpStreamRequest(
                    getPrintStatusURL(printJobId),
                    null,
                    HttpStreamClient.RequestType.GET,
                    object : HttpStreamClient.StreamCallback {
                        override fun onMessage(message: String) {
                            statusToEvent(Gson().fromJson(message, PrintJobResult::class.java))
                        }
                    }
                )
                sendPrintFile(filePath)
            } else {
                dismissLoadingDialog()
            }
            } catch (e: Exception) {
                HiLog.logWithTag(TAG, "创建打印任务失败：${e.message}")
                dismissLoadingDialog()
            }
        }.start()
    }

    private fun getPrintStatusURL(jobId: String?): String {
        return ("http://" + "127.0.0.1" + ":" + LLDHttpSdk.port + "/print/"
                + jobId)
    }

    /**
     * 发送打印文件
     */
    fun sendPrintFile(uri: Uri) {
        Thread {
            try {
                var realPathFromUri = UriUtils.getRealPathFromUri(this, uri)
                HiLog.logWithTag(TAG, "本地路径：${UriUtils.getRealPathFromUri(this, uri)}")
                val pdfFile = PdfFile(realPathFromUri, "")
                var fileList = PrintJobInputPdf(pdfFile)
                val sendFileEntity = PrintSendFileEntityV2(fileList)
                val postJson: String = Gson().toJson(sendFileEntity)
                val body: RequestBody =
                    postJson.toRequestBody("application/json; charset=utf-8".toMediaType())
                var pdfFile1 = LLDHttpApiClient.apiService
                    .sendPrintFile(printJobId, body)
                val response = pdfFile1.execute()
                if (!response.isSuccessful) {
                    dismissLoadingDialog()
                }
            } catch (e: Exception) {
                webOfficeViewModel.onCancelPrint(printJobId)
            }
        }.start()
    }

    override fun onDestroy() {
        // The WebView is cleared and the current print job cancelled before super.onDestroy.
        clearCacheWeb()
        webOfficeViewModel.onCancelPrint(printJobId)
        super.onDestroy()
    }

    fun queryPrint() {
        // Blocks on execute(), so it must not run on the main thread.
        var printJobList =
            LLDHttpApiClient.apiService.printJobList.execute()
        // 响应体只能读取一次
        val bodyString = printJobList.body()?.string()
        HiLog.logWithTag(TAG, "印等待队列：：" + bodyString)
        // Gson returns null for a null body string, which the check below handles; each listed job
        // id is then cancelled.
        var printJobList1 = Gson().fromJson(
            bodyString,
            PrintJobList::class.java
        )
        if (printJobList1 != null) {
            if (!printJobList1.jobIds.isNullOrEmpty()) {
                for (jobId in printJobList1.jobIds) {
                    HiLog.logWithTag(TAG, "取消之前的打印等待队列：：$jobId")
                    webOfficeViewModel.onCancelPrint(jobId)
                }
            }

        }
    }

    /**
     * 监听打印状态
     */
    fun statusToEvent(resultEntity: PrintJobResult) {
        try {
            val jobProgress: JobProgress = resultEntity.getJob_progress()
            val mIndex: Int = jobProgress.index
            val mCount: Int = jobProgress.count
            val mProgress: Int = jobProgress.progress
            val mResult = resultEntity.getJob_info().getResult() //失败类型
            val string = resultEntity.getJob_info().getStatus()

            when (string) {
                "created" -> {//创建任务成功
                    webOfficeViewModel.viewModelScope.launch(Dispatchers.Main) {
                    }
                }

                "processing" -> {//任务处理中

                }

                "completed" -> {//任务完成
                    webOfficeViewModel.viewModelScope.launch(Dispatchers.Main) {
                        ToastUtils.showStringDefault("打印执行中")
                        webOfficeViewModel.getDevicesStatusTask()
                    }
                }

                "failed" -> {//任务失败

                }

                "canceled" -> {//运行中取消任务

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}

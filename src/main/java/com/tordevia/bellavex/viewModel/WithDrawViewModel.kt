/*
 * Backs a withdrawal screen: it holds LiveData for the chosen withdrawal way, the invoice and tax
 * options, icons, amounts and form fields, checks user input, and sends account-save and
 * withdrawal requests through HttpManage. Work that needs an activity is wrapped in a Task and set
 * on actProvider, to be run against a FragmentActivity by whatever observes it. The picker methods
 * start activities with request codes 1, 6 and 1002, and the results must be passed back to
 * onActivityResult. That method sends camera bitmaps, gallery images and PDF files on to
 * onUploadImage. Each upload runs in a network scope kept in uploadJob, and reportIsRead reads the
 * uploaded invoice list from upFileLiveData.
 */
package com.tordevia.bellavex.viewModel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.base.library.http.model.IResultData
import com.drake.net.scope.AndroidScope
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.base.dialog.BottomSheetDialog
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.utils.FileUtil
import com.tordevia.common.R
import com.tordevia.common.bean.MyAccountInfoBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.utils.AppUtils
import com.tordevia.utils.Task
import com.tordevia.utils.ToastUtils
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.isActive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class WithDrawViewModel : BaseViewModel() {
    /**
     * Set by retrieveFileInfo from the DISPLAY_NAME column of the chosen document.
     */
    private var selectedFileName: String? = null
    /**
     * Scope of the latest upload; onUploadImage cancels it if it is still active before starting
     * another.
     */
    var uploadJob: AndroidScope? = null
    /**
     * Tasks are set with setValue, so every method that writes here must run on the main thread.
     */
    val actProvider: MutableLiveData<Task<FragmentActivity>> = MutableLiveData()
    var fromType: MutableLiveData<Int> = MutableLiveData(0)
    var withWayHas: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Judging by the toasts, 2 is the bank-card path, which needs an opening bank, and 1 is the
     * Alipay-account path.
     */
    var withWayType: MutableLiveData<Int> = MutableLiveData(2)
    var withWayInfoShow: MutableLiveData<Int> = MutableLiveData(0)
    var withWayZfbResId: MutableLiveData<Int> = MutableLiveData(R.mipmap.ic_round_normal)
    var withWayAccount: MutableLiveData<List<MyAccountInfoBean.WithdrawalAccounts>> = MutableLiveData()
    var withWayBankResId: MutableLiveData<Int> = MutableLiveData(R.mipmap.ic_round_selected)
    /**
     * 0 means an invoice is attached: reportIsRead then requires uploaded files and sends
     * withdraw_invoice_type "2". Any other value sends "1".
     */
    var ticketDefault: MutableLiveData<Int> = MutableLiveData(0)
    var ticketResId: MutableLiveData<Int> = MutableLiveData(R.mipmap.ic_round_selected)
    var noTicketResId: MutableLiveData<Int> = MutableLiveData(R.mipmap.ic_round_normal)
    /**
     * 0 sends invoice_ta_rate "0.01" and any other value sends "0.06". It is only used when
     * ticketDefault is 0.
     */
    var taxRateDefault: MutableLiveData<Int> = MutableLiveData(0)
    var taxOneResId: MutableLiveData<Int> = MutableLiveData(R.mipmap.ic_round_selected)
    var taxSixResId: MutableLiveData<Int> = MutableLiveData(R.mipmap.ic_round_normal)
    var showLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * reportIsRead blocks withdrawal when this is empty or exactly the string "0".
     */
    var accountMoney: MutableLiveData<String> = MutableLiveData("0")
    var dzMoney: MutableLiveData<String> = MutableLiveData("0.00")
    var wayContent: MutableLiveData<String> = MutableLiveData("去设置")
    var dataUpdate: MutableLiveData<Boolean> = MutableLiveData(false)
    var finishActivity: MutableLiveData<Boolean> = MutableLiveData(false)

    var bankUname: MutableLiveData<String> = MutableLiveData("")
    var bankIDNumber: MutableLiveData<String> = MutableLiveData("")
    var bankOpenName: MutableLiveData<String> = MutableLiveData("")
    var saveAccountResult: MutableLiveData<Boolean> = MutableLiveData(false)

    private var apiService: CommonApi? = null
    var upFileLiveData: MutableLiveData<MutableList<UpLoadImgBean>> = MutableLiveData()

    init {
        // The API is created once, and later calls go through it with a safe call.
        apiService = HttpManage.createApi(CommonApi::class.java)
    }

    /**
     * Builds a bottom sheet with camera, gallery and file options. Each listener gets the
     * activity, the dialog and this view model.
     */
    fun bottomItemDialog() {
        actProvider.value = Task<FragmentActivity> { activity ->
            val dialog = BottomSheetDialog(activity)
            // 加载弹出选项布局
            val optionHomeMore =
                LayoutInflater.from(activity).inflate(com.tordevia.base.R.layout.custom_home_more, null)
            // 按布局中的ID查找视图
            val tvCamera = optionHomeMore.findViewById<TextView>(com.tordevia.base.R.id.tvCamera)
            val tvPicture = optionHomeMore.findViewById<TextView>(com.tordevia.base.R.id.tvPicture)
            val tvFile = optionHomeMore.findViewById<TextView>(com.tordevia.base.R.id.tvFile)

            // 为每个选项设置点击事件监听器
            tvCamera!!.setOnClickListener(TakePictureItemListener(activity, dialog, this@WithDrawViewModel))

            tvPicture!!.setOnClickListener(PickPictureItemListener(activity, dialog, this@WithDrawViewModel))

            tvFile!!.setOnClickListener(PickFileItemListener(activity, dialog, this@WithDrawViewModel))

            dialog.addOptionViews(optionHomeMore)
            // 设置外部点击关闭对话框
            dialog.tapOutsideCancelable = true
            dialog.show()
        }
    }

    /**
     * 支持上传文件
     */
    internal fun dispatchFileIntent() {
        // ACTION_OPEN_DOCUMENT is used so the returned URI can take a persistable read grant in
        // the 1002 branch. Any MIME type is accepted here, and the PDF check happens after the
        // pick.
        actProvider.value = Task<FragmentActivity> { activity ->
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.setType("*/*")
            activity.startActivityForResult(intent, 1002)
        }
    }

    /**
     * 选择图片
     */
    internal fun dispatchPickPictureIntent() {
        actProvider.value = Task<FragmentActivity> { activity ->
            val pickPhotoIntent = Intent(Intent.ACTION_GET_CONTENT)
            pickPhotoIntent.type = "image/*"
            pickPhotoIntent.putExtra(Intent.ACTION_PICK, true)
            // Request code 6 is the gallery branch in onActivityResult.
            activity.startActivityForResult(pickPhotoIntent, 6)
        }
    }

    /**
     * 拍照
     */
    @SuppressLint("QueryPermissionsNeeded")
    internal fun dispatchTakePictureIntent() {
        actProvider.value = Task<FragmentActivity> { activity ->
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // If no app can take pictures, nothing starts and the user gets no feedback.
            if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                // No EXTRA_OUTPUT is given, so the camera returns only a small thumbnail Bitmap
                // under the "data" extra, which branch 1 reads.
                activity.startActivityForResult(takePictureIntent, 1)
            }
        }
    }

    private fun retrieveFileInfo(uri: Uri) {
        // This posts a separate Task, so the name lookup runs when that Task is delivered, not at
        // the point of the call.
        actProvider.value = Task<FragmentActivity> { activity ->
            activity.contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    selectedFileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
    }

    /**
     * The bitmap is compressed to JPEG at quality 100 in memory and sent as form field "file" with
     * a fixed file name.
     */
    fun createRequestBodyBitmap(bitmap: Bitmap): MultipartBody.Part {
        // 将 Bitmap 转换为字节数组
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val imageData = stream.toByteArray()

        val mediaType = "*/*".toMediaTypeOrNull()

        // 创建 RequestBody
        val requestBody = imageData.toRequestBody(mediaType)

        // 创建并返回 MultipartBody.Part
        return MultipartBody.Part.createFormData("file", "camera_picture.jpg", requestBody)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Cancelled or failed picks are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            6 -> {
                intent?.data?.let {
                    // The gallery URI is first copied to a temp file, so the upload sends a real
                    // File.
                    onUploadImage(FileUtil.saveUriToTempFile(AppUtils.getApp(),it),null)
                }
            }
            1 -> {
                intent?.extras?.let { bundle ->
                    val imageBitmap = bundle["data"] as Bitmap
                    onUploadImage(null,imageBitmap)
                }
            }
            1002 -> {
                intent?.data?.let { fileUri ->
                    actProvider.value = Task<FragmentActivity> { activity ->
                        activity.contentResolver.takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val sizeInMb: Double =
                            FileUtil.bytesToMb(FileUtil.getUriFileSize(activity.contentResolver, fileUri))
                        // The limit is strict: a 25 MB file shows the toast and stops, while a
                        // file of exactly 20 MB passes.
                        if (sizeInMb > 20) {
                            ToastUtils.showStringDefault("文件不能超过20M",false)
                            return@Task
                        }
                        val path = FileUtil.getPathForDisplay(fileUri)
                        val uri: Uri = Uri.parse(path)
                        // The URI rebuilt from the display path is what gets queried for the name,
                        // not the picker URI.
                        retrieveFileInfo(uri)
                        val type: Int = FileUtil.getFileType(path)
                        // Only FileUtil type 4 with a .pdf or .PDF suffix is uploaded; every other
                        // case falls through to the PDF-only toast.
                        if (type == 4) {
                            if(path!!.endsWith(".pdf")||path.endsWith(".PDF")) {
                                onUploadImage(File(path),null)
                                return@Task
                            }
                        }
                        ToastUtils.showStringDefault("仅支持pdf 格式",false)
                    }
                }
            }
        }
    }

    /**
     * 保存提现账户
     */
    fun onSaveWithdrawAccount(realName: String, idNumber: String, openBank: String) {
        // Checks run in order, and each failure shows one toast and stops before any request is
        // made.
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showStringDefault("请输入本人真实姓名",false)
            return
        }
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.showStringDefault(if (withWayType.value == 1) {"请输入支付宝账号"} else {"银行卡号不能为空"},false)
            return
        }
        // 只有银行卡的时候，开户行才需要
        if(withWayType.value == 2 && TextUtils.isEmpty(openBank)) {
            ToastUtils.showStringDefault("开户行不能为空",false)
            return
        }

        // postValue is used here, and the callbacks also use it to reset the flag.
        showLoading.postValue( true)
        val params = HashMap<String, String>()
        params["withdraw_type"] = withWayType.value.toString()
        params["withdraw_account"] = idNumber
        params["real_name"] = realName
        // opening_bank is sent only for bank cards, unlike reportIsRead, which always sends it.
        if(withWayType.value == 2) {
            params["opening_bank"] = openBank
        }
        val httpParams = HttpManage.createRequestBodyText(params)
        HttpManage.requestData(apiService?.saveWithdrawAccount(httpParams), this, true, object : HttpManage.ResultDataListener<Any> {
            override fun error(data: IResultData<Any>) {
                showLoading.postValue(false)
                ToastUtils.showStringDefault(if(TextUtils.isEmpty(data.msg)) "设置失败，请稍后重试" else data.msg,false)
                // The result is posted on failure too, so observers see false after a failed save.
                saveAccountResult.postValue(false)
            }

            override fun success(data: IResultData<Any>) {
                showLoading.postValue(false)
                ToastUtils.showStringDefault("设置成功",false)
                saveAccountResult.postValue(true)
            }
        })
    }

    /**
     * Callers pass either a file or a bitmap and leave the other null.
     */
    fun onUploadImage(file: File?, bitmap: Bitmap?) {
        // The previous upload is cancelled before the new Task is even set, so it stops even if
        // the new one never runs.
        if (uploadJob != null && uploadJob?.isActive!!) {
            uploadJob?.cancel()
        }

        // The loading dialog is shown inside the Task, and finally closes it whether the upload
        // succeeds, fails or is cancelled.
        actProvider.value = Task<FragmentActivity> { activity ->
            // 显示 loading
            ComponentUtils.showLoadingDialog(activity)
            // 异步上传文件或图片
            uploadJob = scopeNetLife(block = UploadImageTask(file, bitmap, this@WithDrawViewModel))
                .`finally` {
                    // 关闭 loading
                    ComponentUtils.dismissLoading(activity)
                }
        }
    }

    fun reportIsRead() {
        // Validation order is balance, name, account, opening bank, then invoice; the first
        // failure shows a toast and returns.
        if(TextUtils.isEmpty(accountMoney.value) || "0" == accountMoney.value) {
            ToastUtils.showStringDefault("余额不足",false)
            return
        }
        if(TextUtils.isEmpty(bankUname.value)) {
            ToastUtils.showStringDefault("用户名不能为空",false)
            return
        }
        if(TextUtils.isEmpty(bankIDNumber.value)) {
            ToastUtils.showStringDefault(if (withWayType.value == 2) {"银行卡号不能为空"} else {"请输入支付宝账号"},false)
            return
        }
        // 只有银行卡的时候，开户行才需要
        if(withWayType.value == 2 && TextUtils.isEmpty(bankOpenName.value)) {
            ToastUtils.showStringDefault("开户行不能为空",false)
            return
        }
        // 设置了需要发票
        if(ticketDefault.value == 0 && upFileLiveData.value.isNullOrEmpty()) {
            ToastUtils.showStringDefault("请先上传发票",false)
            return
        }

        showLoading.postValue(true)
        val params = HashMap<String, String>()
        params["withdraw_type"] = withWayType.value.toString()
        // The isEmpty check above rules out null, so toString never yields the text "null" here.
        params["withdraw_account"] = bankIDNumber.value?.trim().toString()
        params["real_name"] = bankUname.value ?: ""
        // This is always sent, as an empty string when no bank is set.
        params["opening_bank"] = bankOpenName.value ?: ""
        params["withdraw_invoice_type"] =
            if (ticketDefault.value == 0) {
                "2"
            } else {
                "1"
            }

        if(ticketDefault.value == 0) {
            var taxUrl = ""
            upFileLiveData.value?.let {
                it.forEach { item ->
                    taxUrl += item.uri + ","
                }
                // This drops the trailing comma, so items "a" and "b" give "a,b," and then "a,b".
                // The empty-list check above keeps the length from going below zero.
                taxUrl = taxUrl.substring(0, taxUrl.length - 1)
            }
            params["invoice_file"] = taxUrl
            params["invoice_ta_rate"] =
                if (taxRateDefault.value == 0) {
                    "0.01"
                } else {
                    "0.06"
                }
        }

        val httpParams = HttpManage.createRequestBodyText(params)
        HttpManage.requestData(apiService?.balanceWithdraw(httpParams), this, true, object : HttpManage.ResultDataListener<Any> {
            override fun error(data: IResultData<Any>) {
                showLoading.postValue(false)
                ToastUtils.showStringDefault(if(TextUtils.isEmpty(data.msg)) "操作失败，请稍后重试" else data.msg,false)
            }

            override fun success(data: IResultData<Any>) {
                showLoading.postValue(false)
                ToastUtils.showStringDefault("操作成功",false)
                // On success the screen is told to refresh its data and close.
                dataUpdate.postValue(true)
                finishActivity.postValue(true)
            }
        })
    }
}

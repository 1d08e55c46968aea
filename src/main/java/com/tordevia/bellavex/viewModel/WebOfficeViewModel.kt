/*
 * Handles a remote document on the device side: it saves the file into the public Downloads
 * folder, loads a preview base address from config, emails files, asks a server to convert
 * documents to PDF, and queries, cancels and deletes print jobs. State sits in MutableLiveData
 * fields that screens observe. startDownload needs fileUrl and fileName set first. It derives
 * uniqueId and calls downloadFile, which gets a target Uri from saveFileToDownloads and posts it
 * to localPath. Conversion and printer-status work run on plain threads and report through
 * convertFileLiveData, printStatus, printErrorStr and showLoading, while Activity-bound work is
 * handed out as a Task via actProvider.
 */
package com.tordevia.bellavex.viewModel

import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.utils.f
import com.tordevia.base.bean.ConvertFile
import com.tordevia.base.bean.ConvertFileReq
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.printer.PrintManager
import com.tordevia.base.printer.lld.HttpApiUtils
import com.tordevia.base.printer.lld.IoMode
import com.tordevia.base.printer.lld.JobRequest
import com.tordevia.base.printer.lld.JobTarget
import com.tordevia.base.printer.lld.NetDevices
import com.tordevia.base.printer.lld.UsbDevices
import com.tordevia.base.printer.lld.http.FileApiClient
import com.tordevia.base.printer.lld.http.LLDHttpApiClient
import com.tordevia.base.printer.lld.status.DeviceStatusRequest
import com.tordevia.base.printer.lld.status.JobSetting
import com.tordevia.base.printer.lld.status.UtilDeviceStatusResult
import com.tordevia.common.bean.ConfigBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.utils.AppUtils
import com.tordevia.utils.Task
import com.tordevia.utils.executeAsync
import com.tordevia.utils.runDelayed
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

class WebOfficeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The posted Task's block receives a FragmentActivity as its argument, so work posted here
     * depends on whoever observes actProvider to supply one.
     */
    private val actProvider = MutableLiveData<Task<FragmentActivity>>()
    private var showLoading = MutableLiveData<Boolean>()
    private var fileUrl = MutableLiveData("")
    private var fileName = MutableLiveData("")
    private var fileId = MutableLiveData("")
    private var localPath = MutableLiveData<Uri>()
    private var preBaseUrl = MutableLiveData("")
    private var fileHasDownload = MutableLiveData(false)
    /**
     * Eight hex characters set by startDownload and prefixed to fileName when saving, so two
     * downloads of the same URL get different file names; empty until startDownload or setUniqueId
     * runs.
     */
    private var uniqueId=""
    private var apiService: CommonApi? = null

    init {
        apiService = HttpManage.createApi(CommonApi::class.java)
    }

    /** 邮件发文件 */
    fun sendFileEmail(email: String, fileUrl: String, fileName: String) {
        // The fileUrl parameter shadows the field and is sent under the key "fileId". The loading
        // dialog is dismissed in finally, so it closes whether the request succeeds or throws.
        actProvider.value = Task { activity ->
            ComponentUtils.showLoadingDialog(activity)
            scopeNetLife {
                val map = mapOf("receivingMailbox" to email, "fileId" to fileUrl, "name" to fileName)
                val body = RequestBody.create("application/json; charset=utf-8".toMediaType(), Gson().toJson(map))
                // If createApi returns null, the safe call skips the request without any error.
                HttpManage.createApi(CommonApi::class.java)?.sendEmailFiles(body)
            }.finally {
                ComponentUtils.dismissLoading(activity)
            }
        }
    }

    /** 获取配置 */
    fun getConfig(){
        scopeNetLife {
            // Awaits the config response and publishes file_preview_address through getPreBaseUrl,
            // which returns the same LiveData as preBaseUrl unless setPreBaseUrl replaced it.
            val bean = with(NetApiProvider) { postAsync<ConfigBean>(UrlConfig.configUrl) }.await()
            getPreBaseUrl().postValue(bean.file_preview_address)
        }.catch {
            // Any failure publishes an empty string, so observers see "" instead of a leftover
            // address.
            preBaseUrl.postValue("")
        }
    }

    /**
     * Returns true only after the whole body is copied and the Uri is posted to localPath. A null
     * or malformed fileUrl throws inside the try and yields false, as does any other exception.
     */
    internal suspend fun downloadFile(resolver: ContentResolver, progressCallback: (Int) -> Unit): Boolean {
        var outputStream: OutputStream? = null
        var inputStream: InputStream? = null
        var urlConnection: HttpURLConnection? = null
        return try {
            val url = URL(fileUrl.value)
            urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.connect()
            // A non-200 status returns before saveFileToDownloads runs, so no Downloads entry is
            // created for a failed request.
            if (urlConnection.responseCode != HttpURLConnection.HTTP_OK) {
                urlConnection.responseCode
                urlConnection.responseMessage
                return false
            }
            // contentLength is -1 when the server sends no length, which turns off progress
            // reporting below.
            val fileSize = urlConnection.contentLength
            inputStream = urlConnection.inputStream

            // Either null return still goes through finally, which closes the already opened input
            // stream and disconnects.
            val uri = saveFileToDownloads(resolver) ?: return false
            outputStream = resolver.openOutputStream(uri) ?: return false

            val data = ByteArray(4096)
            var downloaded = 0
            var count: Int
            // read fills up to 4096 bytes and returns -1 at end of stream; count holds the size of
            // the current chunk.
            while (inputStream.read(data).also { count = it } != -1) {
                outputStream.write(data, 0, count)
                downloaded += count
                if (fileSize > 0) {
                    // The multiply is done in Long so large files don't overflow Int. For example,
                    // 1,500,000 of 3,000,000 bytes gives 150,000,000 / 3,000,000 = 50.
                    progressCallback((downloaded.toLong() * 100 / fileSize).toInt())
                }
            }
            // postValue is used because this suspend function may run off the main thread.
            localPath.postValue(uri)
            true
        } catch (e: Exception) {
            e.message
            false
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
                urlConnection?.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    private fun saveFileToDownloads(resolver: ContentResolver,): Uri? {
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            // For example, uniqueId "a1b2c3d4" and fileName "report.docx" give the display name
            // "a1b2c3d4report.docx".
            contentValues.put(MediaStore.Downloads.DISPLAY_NAME, uniqueId+fileName.value)
            // The extension is taken after the last dot, e.g. "docx". A name with characters
            // outside the set this helper accepts yields an empty extension, so the MIME type
            // falls back to application/octet-stream.
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uniqueId+fileName.value)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            contentValues.put(MediaStore.Downloads.MIME_TYPE, mimeType?: "application/octet-stream")
            contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            try {
                // If insert throws, uri stays null and the caller treats the download as failed.
                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            } catch (e: Exception) {
                e.message
            }
        } else {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(downloadsDir, uniqueId+fileName.value)
            try {
                // A Downloads directory that is missing and can't be created ends the call with
                // null.
                if (!downloadsDir.exists() && !downloadsDir.mkdirs()) {
                    downloadsDir.absolutePath
                    return null
                }
                // A file that already exists with the same name is reused rather than treated as
                // an error.
                if (!file.exists() && !file.createNewFile()) {
                    file.absolutePath
                    return null
                }
                // 获取文件的Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority is the package name plus ".fileprovider" and has to match a
                    // provider covering this path. Otherwise getUriForFile throws
                    // IllegalArgumentException, which escapes this IOException handler and becomes
                    // false in downloadFile's catch.
                    val uriForFile = FileProvider.getUriForFile(AppUtils.getApp(), AppUtils.getApp().packageName + ".fileprovider", file)
                    // 为URI授予临时权限
                    AppUtils.getApp().grantUriPermission(
                        AppUtils.getApp().packageName,
                        uriForFile,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    return uriForFile
                }
                uri = Uri.fromFile(file)
            } catch (e: IOException) {
                e.message
            }
        }
        return uri
    }

    /** 文件格式转换 */
    var convertFileLiveData = MutableLiveData<ConvertFile?>()

    /**
     * Sends a blocking request on a new thread. url is the source document and unquie becomes
     * messageId.
     */
    fun wordConvertPdf(url: String,unquie: String) {
        Thread {
            try {
                showLoading.postValue(true)
                val convertFileReq = ConvertFileReq()
                convertFileReq.url = url
                convertFileReq.messageId = unquie
                val body = RequestBody.create("application/json; charset=utf-8".toMediaType(), Gson().toJson(convertFileReq))
                val response = FileApiClient.apiService.convertFileStyle(body).execute()
                // Scheduled only after execute() returns, this posts false 15 seconds later even
                // though each branch below already hides the loading.
                runDelayed(15000L){
                    showLoading.postValue(false)
                }
                if (response.isSuccessful) {
                    showLoading.postValue(false)
                    val jsonStr=response.body()?.string()
                    if (!TextUtils.isEmpty(jsonStr)){
                        val jsonObject=JSONObject(jsonStr)
                        // A response without "status" counts as 0, which is handled as failure.
                        val status=if(jsonObject.has("status"))jsonObject.getInt("status") else 0
                        if (status==1){
                            if(jsonObject.has("data")){
                                // getString returns a nested JSON object's text, which Gson then
                                // parses into ConvertFile.
                                val dataStr=jsonObject.getString("data")
                                if (!TextUtils.isEmpty(dataStr)){
                                    // A data value of "null" makes Gson return null, which posts
                                    // null.
                                    val file=Gson().fromJson(dataStr,ConvertFile::class.java)
                                    if (file!=null){
                                        convertFileLiveData.postValue(file)
                                    }else{
                                        convertFileLiveData.postValue(null)
                                    }
                                }else{
                                    convertFileLiveData.postValue(null)
                                }
                            }
                        }else{
                            convertFileLiveData.postValue(null)
                        }
                    }else{
                        convertFileLiveData.postValue(null)
                    }
                }else{
                    showLoading.postValue(false)
                    convertFileLiveData.postValue(null)
                }
            }catch (e:Throwable){
                showLoading.postValue(false)
                convertFileLiveData.postValue(null)
            }
        }.start()
    }

    /** 获取打印机状态 */
    var printStatus= MutableLiveData(0)
    /**
     * Holds the message shown for status 2. It is a plain field written from the worker thread,
     * not LiveData.
     */
    var printErrorStr=""
    /**
     * Builds the I/O target from the current device: type 1 uses the USB file descriptor, and type
     * 0 uses the IP address. With no device the thread ends without touching showLoading.
     */
    fun getDevicesStatusTask() {
        Thread {
            if (PrintManager.getDevice() != null) {
                val device = PrintManager.getDevice()
                var io = ""
                var mNameKey = ""
                when (device?.deviceType) {
                    1 -> {
                        device as UsbDevices
                        io = HttpApiUtils.getHttpJobTargetIo(IoMode.usb_fd, device.usb_fd)
                        mNameKey = device.getmProductName()
                    }
                    0 -> {
                        device as NetDevices
                        // ipv6 is used only when ipv4 is null or empty.
                        io = HttpApiUtils.getHttpJobTargetIoByIp(
                            (if (TextUtils.isEmpty(device.ipv4))
                                device.ipv6
                            else
                                device.ipv4)
                        )
                        mNameKey = device.model_name
                    }
                    else -> {}
                }
                // For a device type other than 0 or 1, io and mNameKey stay empty and the request
                // is still sent.
                val requestBody = utilDevicesStatus(io, mNameKey)
                val call = LLDHttpApiClient.apiService.utilDeviceStatus(requestBody)
                // The call runs synchronously on this worker thread; if execute() throws, loading
                // is hidden and the task ends.
                val response = try {
                    call.execute()
                } catch (e: Exception) {
                    showLoading.postValue(false)
                    return@Thread
                }
                if (response.isSuccessful) {
                    response.body()?.let { responseBody ->
                        try {
                            val json = responseBody.string()
                            val gson = Gson()
                            val result = gson.fromJson(json, UtilDeviceStatusResult::class.java)
                            if (result.dynamic != null) {
                                val jobStatus = result.dynamic.status
                                if (jobStatus != null) {
                                    // Statuses are checked in list order and break stops at the
                                    // first match, so whichever listed condition appears first
                                    // sets the message.
                                    for (status in jobStatus) {
                                        if (status.name == "STATUS_E_PRINT_TRAY_EMPTY_AUTOMATIC_TRAY") {
                                            printStatus.postValue(2)
                                            printErrorStr="打印机缺纸,请放入打印纸"
                                            break
                                        } else if (status.name == "STATUS_W_PRINT_PAPER_NEAR_EMPTY_AUTOMATIC_TRAY") {
                                            printStatus.postValue(2)
                                            printErrorStr="打印纸张不足,请放入打印纸"
                                            break
                                        } else if (status.name == "STATUS_E_PRINT_AUTOMATIC_TRAY_PAPER_SIZE_MISMATCH") {
                                            printStatus.postValue(2)
                                            printErrorStr="纸张放置尺寸不匹配,请正确放入打印纸"
                                            break
                                        }
                                    }
                                }
                                val stateDetail = result.dynamic.toString()
                            }
                        } catch (e: Exception) {
                            showLoading.postValue(false)
                            e.printStackTrace()
                        }
                    }
                }
                // Loading is hidden after any response, whether successful, unsuccessful or failed
                // while parsing.
                showLoading.postValue(false)
            }
        }.start()
    }

    /**
     * Wraps a DeviceStatusRequest with the given target and a fixed JobSetting, serialized by Gson
     * into a JSON request body.
     */
    fun utilDevicesStatus(io: String, modelName: String): RequestBody {
        val request: JobRequest<JobSetting> = DeviceStatusRequest()
        val setting = JobSetting(10, 2)
        request.setJob_target(JobTarget(io, modelName))
        request.setJob_setting(setting)
        val json = Gson().toJson(request)
        val mediaType = "application/json; charset=utf-8".toMediaType()
        return RequestBody.create(mediaType, json)
    }

    /**
     * Hashes the string's bytes with MD5, formats each byte as two lowercase hex digits, and keeps
     * the first 8, i.e. the first 4 bytes. A byte of -1 prints as "ff" because %02x formats it
     * unsigned. The same input always gives the same id.
     */
    fun getUniqueId(url: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(url.toByteArray())
        val hexString = StringBuilder()
        for (b in digest) {
            val hex = String.format("%02x", b)
            hexString.append(hex)
        }
        return hexString.toString().take(8) // 取前8个字符
    }

    /**
     * Deletes the job only after the cancel call succeeds. Exceptions are swallowed, so the caller
     * gets no result either way.
     */
    fun onCancelPrint(printJobId: String) {
        executeAsync {
            try {
                val body = LLDHttpApiClient.apiService.cancelPrintJob(printJobId).execute()
                if (body.isSuccessful) {
                    onDelPrint(printJobId)
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * The success flag is discarded and errors are swallowed, so a failed delete is silent.
     */
    fun onDelPrint(printJobId: String) {
        executeAsync {
            try {
                val body = LLDHttpApiClient.apiService.deletePrintJob(printJobId).execute().isSuccessful
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Returns an absolute path for a file in Downloads, or null if none is found. fileName must be
     * the stored name, including any uniqueId prefix, to match what saveFileToDownloads wrote.
     */
    fun getExistingFilePath(fileName: String, contentResolver: ContentResolver): String? {
        // 检查文件是否已经存在
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val projection = arrayOf(MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME)
            val selection = "${MediaStore.MediaColumns.DISPLAY_NAME} = ? AND ${MediaStore.MediaColumns.RELATIVE_PATH} LIKE ?"
            // The % wildcards let the LIKE also match subfolders such as "Download/sub/".
            val selectionArgs = arrayOf(fileName, "%${Environment.DIRECTORY_DOWNLOADS}%")
            val cursor = contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null)
            return cursor?.use {
                if (it.moveToFirst()) {
                    val relativePath = it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH))
                    val displayName = it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                    // MediaStore relative paths end with "/", so "Download/" and "a.pdf" join into
                    // something like /storage/emulated/0/Download/a.pdf.
                    return Environment.getExternalStorageDirectory().toString() + "/" + relativePath + displayName
                }
                null
            }
        } else {
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
            if (file.exists()) {
                return file.absolutePath
            }
        }
        return null
    }



    /**
     * On Q and later, rebuilds the storage path from the row's relative path and display name and
     * wraps it in Uri.parse, giving a Uri with no scheme. On older versions the input Uri is
     * returned unchanged.
     */
    private fun getFilePathFromUri(resolver: ContentResolver, uri: Uri): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val projection = arrayOf(
                MediaStore.MediaColumns.RELATIVE_PATH,
                MediaStore.MediaColumns.DISPLAY_NAME
            )
            val cursor = resolver.query(uri, projection, null, null, null)
            return cursor?.use {
                if (it.moveToFirst()) {
                    val relativePath =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH))
                    val displayName =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                    return@use Uri.parse(Environment.getExternalStorageDirectory().toString() + "/" + relativePath + displayName)
                }
                null
            }
        } else {
            // For older versions, just return the original URI
            return uri
        }
    }

    /** setter|getter */
    fun getActProvider(): MutableLiveData<Task<FragmentActivity>> {
        return actProvider
    }

    fun getShowLoading(): MutableLiveData<Boolean> {
        return showLoading
    }

    /**
     * Each setter replaces the LiveData instance itself, so observers attached to the old instance
     * stop receiving updates.
     */
    fun setShowLoading(showLoading: MutableLiveData<Boolean>) {
        this.showLoading = showLoading
    }

    fun getFileUrl(): MutableLiveData<String> {
        return fileUrl
    }

    fun setFileUrl(fileUrl: MutableLiveData<String>) {
        this.fileUrl = fileUrl
    }

    fun getFileName(): MutableLiveData<String> {
        return fileName
    }

    fun setFileName(fileName: MutableLiveData<String>) {
        this.fileName = fileName
    }

    fun getFileId(): MutableLiveData<String> {
        return fileId
    }

    fun setFileId(fileId: MutableLiveData<String>) {
        this.fileId = fileId
    }

    fun getLocalPath(): MutableLiveData<Uri> {
        return localPath
    }

    fun setLocalPath(localPath: MutableLiveData<Uri>) {
        this.localPath = localPath
    }

    fun getPreBaseUrl(): MutableLiveData<String> {
        return preBaseUrl
    }

    fun setPreBaseUrl(preBaseUrl: MutableLiveData<String>) {
        this.preBaseUrl = preBaseUrl
    }

    fun getFileHasDownload(): MutableLiveData<Boolean> {
        return fileHasDownload
    }

    fun setFileHasDownload(fileHasDownload: MutableLiveData<Boolean>) {
        this.fileHasDownload = fileHasDownload
    }

    fun getUniqueId(): String {
        return uniqueId
    }

    fun setUniqueId(uniqueId: String) {
        this.uniqueId = uniqueId
    }

    /**
     * Derives uniqueId from the URL with the current milliseconds appended, so each call produces
     * a new prefix even for the same URL. downloadFile's Boolean result is dropped, so success
     * shows only as a new localPath value, and progress is only printed.
     */
    fun startDownload(contentResolver: ContentResolver) {
        val originalUrlStr = fileUrl.value
        val timeStamp = System.currentTimeMillis()
        uniqueId = getUniqueId("$originalUrlStr$timeStamp")
        scopeNetLife {
            f {
                downloadFile(contentResolver, progressCallback = {
                    println("当前下载进度为++++$it")
                })
            }
        }
    }
}

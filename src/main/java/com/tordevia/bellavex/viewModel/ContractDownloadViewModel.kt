/*
 * Fetches contract download info from the server and saves a file from fileUrl into the shared
 * Downloads folder, reporting progress, the outcome and the final on-disk path through LiveData.
 * startDownload derives uniqueId from the URL plus the current time, then on an IO coroutine runs
 * downloadFile. downloadFile opens the HTTP connection, gets a target Uri from
 * saveFileToDownloads, copies the bytes while posting percentages, and then resolves the path with
 * getFilePathFromUri. The saved name and the rebuilt path are both uniqueId + fileName, so fileUrl
 * and fileName must be set before startDownload, and uniqueId must stay fixed while a download
 * runs. getExistingFilePath looks up an already saved file by its display name.
 */
package com.tordevia.bellavex.viewModel

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.base.library.http.model.IResultData
import com.tordevia.common.bean.ContractDownloadBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.utils.AppUtils
import com.tordevia.utils.runOnMainThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

class ContractDownloadViewModel : BaseViewModel() {
    var showLoading = MutableLiveData<Boolean>()
    var fileUrl = MutableLiveData("")
    var fileName = MutableLiveData("")

    /**
     * Set by startDownload to eight hex characters and prefixed to fileName to form the saved
     * file's name, both when the entry is created and when its path is rebuilt below Q.
     */
    var uniqueId = ""

    var fileId = MutableLiveData("")
    /**
     * Set on the main thread after a complete copy; it can be null on Q and above when the
     * inserted row cannot be read back.
     */
    var localPath = MutableLiveData("")
    /**
     * Button label; while a download runs it is replaced with progress text such as "下载进度：42%".
     */
    var btnShow = MutableLiveData("下载")
    /**
     * Receives downloadFile's boolean result once each startDownload finishes.
     */
    var fileHasDownload = MutableLiveData(false)

    private var apiService = HttpManage.createApi(CommonApi::class.java)

    // 合同下载
    var contractDownloadData = MutableLiveData<ContractDownloadBean>()

    /**
     * Sends the arguments plus a fixed type of "1" as a request body and posts the returned bean
     * on success. An error posts nothing, so contractDownloadData keeps its previous value.
     */
    fun getContractDownloadInfo(
        contractId: String,
        keywordsStr: String,
        industryStr: String,
        typeStr: String,
        imageUrl: String,
        is_comment: Int,
    ) {
        val hashMap: HashMap<String, String?> = hashMapOf()
        hashMap["contract_id"] = contractId
        hashMap["keywords"] = keywordsStr
        hashMap["industry_name"] = industryStr
        hashMap["type_name"] = typeStr
        hashMap["picture"] = imageUrl
        hashMap["is_comment"] = is_comment.toString()
        hashMap["type"] = "1"

        val text = HttpManage.createRequestBodyText(hashMap)
        HttpManage.requestData(
            apiService?.getContractDownload(text),
            this, true,
            object : HttpManage.ResultDataListener<ContractDownloadBean> {
                override fun error(data: IResultData<ContractDownloadBean>?) {

                }

                override fun success(data: IResultData<ContractDownloadBean>?) {
                    // A null result or null bean also posts nothing.
                    data?.data?.let {
                        contractDownloadData.postValue(it)
                    }
                }
            }
        )
    }

    /**
     * Returns true only after a 200 response has been fully copied into the new Downloads entry. A
     * missing target Uri or stream, or any exception, gives false. It does blocking network and
     * disk I/O, which is why startDownload runs it on Dispatchers.IO.
     */
    private suspend fun downloadFile(
        contentResolver: ContentResolver,
        onProgress: (progress: Int) -> Unit
    ): Boolean {
        var connection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            // A null or malformed fileUrl makes this throw; the catch below turns that into false.
            val url = URL(fileUrl.value)
            connection = url.openConnection() as HttpURLConnection
            connection.connect()

            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                connection.responseCode
                connection.responseMessage // 获取响应消息
                return false
            }

            // This is -1 when the server sends no length, and then no progress callbacks are made.
            val totalSize = connection.contentLength
            inputStream = connection.inputStream

            // The target entry is created only after a 200 response, so a failed request leaves
            // nothing in Downloads.
            val uri = saveFileToDownloads(contentResolver) ?: return false
            outputStream = contentResolver.openOutputStream(uri) ?: return false

            outputStream.let { fos ->
                val buffer = ByteArray(4096)
                var totalRead = 0
                var bytesRead: Int

                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    fos.write(buffer, 0, bytesRead)
                    totalRead += bytesRead

                    // 计算进度并回调
                    if (totalSize > 0) {
                        // The multiplication is done in Long because totalRead * 100 overflows Int
                        // past about 21.4 million bytes. For example, 30,000,000 bytes read of
                        // 60,000,000 gives 3,000,000,000 / 60,000,000 = 50.
                        val progress = (totalRead * 100L / totalSize).toInt()
                        onProgress(progress)
                    }
                }
                val filePath = getFilePathFromUri(contentResolver, uri)
                // setValue must run on the main thread, and this code is on an IO thread.
                runOnMainThread {
                    localPath.value = filePath
                }
            }

            return true
        } catch (e: Exception) {
            e.message
            return false
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
                connection?.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On Q and above the path is rebuilt from RELATIVE_PATH and DISPLAY_NAME, and is null if the
     * row is not found. Below Q the path of the saved file in the Downloads folder is returned.
     */
    private fun getFilePathFromUri(contentResolver: ContentResolver, uri: Uri): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上
            val projection = arrayOf(
                MediaStore.Downloads.RELATIVE_PATH,
                MediaStore.Downloads.DISPLAY_NAME
            )
            // This queries the single row just inserted, addressed by its own Uri.
            val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)

            cursor?.use {
                if (it.moveToFirst()) {
                    val relativePath = it.getString(it.getColumnIndexOrThrow(MediaStore.Downloads.RELATIVE_PATH))
                    val displayName = it.getString(it.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME))
                    "${Environment.getExternalStorageDirectory()}/$relativePath$displayName" // 返回真实路径
                } else {
                    null
                }
            }
        } else {
            // Android 9 及以下
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), uniqueId + fileName.value).absolutePath // 对于低版本，返回下载目录中文件的真实路径
        }
    }

    /**
     * On Q and above it inserts a MediaStore Downloads row named uniqueId + fileName, with a MIME
     * type guessed from the extension, and returns null if the insert throws. Below Q it creates
     * the file in the public Downloads folder, making the folder if needed. It returns null if the
     * folder or file cannot be created or an IOException occurs.
     */
    private fun saveFileToDownloads(contentResolver: ContentResolver): Uri? {
        var uri: Uri? = null
        val contentValues: ContentValues
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, uniqueId + fileName.value)
                // The extension is taken from the combined name, so "a1b2c3d4contract.docx" gives
                // "docx". An unknown or empty extension falls back to application/octet-stream.
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uniqueId + fileName.value)
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                put(MediaStore.Downloads.MIME_TYPE, mimeType ?: "application/octet-stream")
                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            try {
                uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            } catch (e: Exception) {
                e.message
            }
        } else {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(downloadsDir, uniqueId + fileName.value)

            try {
                if (!downloadsDir.exists()) {
                    if (!downloadsDir.mkdirs()) {
                        return null
                    }
                }
                // An existing file with the same name is reused rather than causing a failure.
                if (!file.exists()) {
                    if (!file.createNewFile()) {
                        return null
                    }
                }
                // On N and above a content Uri from the app's FileProvider is returned instead of
                // a file Uri, under authority "<packageName>.fileprovider", and write access is
                // granted to the app's own package.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val packageName = AppUtils.getApp().packageName
                    val uriForFile = FileProvider.getUriForFile(AppUtils.getApp(), "$packageName.fileprovider", file)
                    AppUtils.getApp().grantUriPermission(
                        AppUtils.getApp().packageName,
                        uriForFile,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    return uriForFile
                }
                uri = Uri.fromFile(file)
            } catch (e: IOException) {
                e.message
            }
        }
        return uri
    }

    /**
     * fileName must be the full display name, including any uniqueId prefix. On Q and above it
     * returns the rebuilt path of the first Downloads row with exactly that name. Below Q it
     * checks the file directly. Either way the result is null when nothing matches.
     */
    fun getExistingFilePath(
        fileName: String,
        contentResolver: ContentResolver
    ): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val projection = arrayOf(
                MediaStore.Downloads.RELATIVE_PATH,
                MediaStore.Downloads.DISPLAY_NAME
            )
            val selection = "${MediaStore.Downloads.DISPLAY_NAME} = ? AND ${MediaStore.Downloads.RELATIVE_PATH} LIKE ?"
            // The % wildcards let any relative path that contains the Downloads directory name
            // match, including subfolders of it.
            val selectionArgs = arrayOf(fileName, "%${Environment.DIRECTORY_DOWNLOADS}%")

            val cursor = contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
            )

            cursor?.use {
                if (it.moveToFirst()) {
                    val relativePath = it.getString(it.getColumnIndexOrThrow(MediaStore.Downloads.RELATIVE_PATH))
                    val displayName = it.getString(it.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME))
                    "${Environment.getExternalStorageDirectory()}/$relativePath$displayName" // 返回完整路径
                } else {
                    null
                }
            }
        } else {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(downloadsDir, fileName)
            if (file.exists()) {
                file.absolutePath // 返回文件存在时的完整路径
            } else {
                null
            }
        }
    }

    /**
     * The timestamp makes uniqueId different on each call, so downloading the same URL twice
     * produces two differently named files.
     */
    fun startDownload(contentResolver: ContentResolver) {
        val url = fileUrl.value
        val timestamp = System.currentTimeMillis()
        uniqueId = getUniqueId("$url$timestamp")
        viewModelScope.launch(Dispatchers.IO) {
            // 启动下载逻辑
            val success = downloadFile(contentResolver) { progress ->
                btnShow.postValue("下载进度：$progress%") // 更新进度
            }
            // postValue is used because this runs on the IO dispatcher.
            fileHasDownload.postValue(success)
        }
    }

    // 取 MD5 的前 8 位作为 ID
    fun getUniqueId(url: String): String {
        val md = MessageDigest.getInstance("MD5") // 使用 MD5 算法
        val digest = md.digest(url.toByteArray())
        // Each digest byte, negative ones included, becomes two lowercase hex digits, so the eight
        // characters kept are the first four digest bytes.
        return digest.joinToString("") { "%02x".format(it) }.take(8)
    }

}

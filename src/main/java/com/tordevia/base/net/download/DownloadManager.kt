/*
 * Downloads one HTTP resource with OkHttp on an IO coroutine scope and writes it to a new
 * MediaStore Downloads entry, the app's private files directory, or a document the user creates
 * through the system picker. Callers configure it with chained setters and then call
 * startDownload. The configuration fields are mutable state shared by every download path, and
 * fileName and mimeType may be filled in during a download from the URL, the response headers or a
 * timestamp. Permission requests and the picker are asynchronous, so the hosting Activity must
 * forward onRequestPermissionsResult and onActivityResult for the download to continue.
 */
package com.tordevia.base.net.download

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.tordevia.utils.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * @Description: 网络下载 用于网络文件下载
 */
class DownloadManager(private val context: Context) {
    /**
     * Required: startDownload reports an error and stops while this is null, and every later path
     * dereferences it with !!.
     */
    private var url: String? = null
    /**
     * Stays null until setFileName, deriveFileName, a Content-Disposition header or the timestamp
     * fallback in performDownload fills it in.
     */
    private var fileName: String? = null
    /**
     * Every call on it is null-safe, so a download runs and writes its file even with no listener
     * set.
     */
    internal var listener: DownloadListener? = null
    private var mimeType: String? = null
    /**
     * Honoured only on SDK Q and above; when set, performDownload opens the picker instead of
     * fetching anything.
     */
    private var useDocumentPicker: Boolean = false
    /**
     * Read only while useRelativePath is true; setRelativePath sets both fields together.
     */
    private var relativePath: String? = null
    private var useRelativePath: Boolean = false
    /**
     * When true, the bytes go to context.filesDir, and this takes precedence over any relative
     * path.
     */
    private var usePrivateDirectory: Boolean = false  // 使用私有目录

    /**
     * While true, performDownload and downloadToUri overwrite mimeType with the value resolved
     * from the response; setMimeType clears it.
     */
    private var autoDetectMimeType: Boolean = true  // 默认自动检测MIME类型
    /**
     * While true, the name derived from the URL may be replaced by a Content-Disposition name;
     * setFileName clears it.
     */
    private var autoDetectFileName: Boolean = true   // 默认自动检测文件名

    /**
     * SupervisorJob keeps one failed download from cancelling the scope, so later launches on it
     * still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Follows redirects, including switches between HTTP and HTTPS; a client passed to setClient
     * replaces this one along with these settings.
     */
    private var client: OkHttpClient = OkHttpClient.Builder()
        .followRedirects(true)
        .followSslRedirects(true)
        .build()

    /**
     * Each setter returns this so calls can be chained before startDownload.
     */
    fun setUrl(url: String): DownloadManager {
        this.url = url
        return this
    }

    fun setFileName(fileName: String): DownloadManager {
        this.fileName = fileName
        this.autoDetectFileName = false  // 手动设置了文件名，禁用自动检测
        return this
    }

    fun setListener(listener: DownloadListener): DownloadManager {
        this.listener = listener
        return this
    }

    fun setMimeType(mimeType: String): DownloadManager {
        this.mimeType = mimeType
        this.autoDetectMimeType = false  // 手动设置了MIME类型，禁用自动检测
        return this
    }

    fun setClient(client: OkHttpClient): DownloadManager {
        this.client = client
        return this
    }

    /**
     * Returns at once; the network work runs later on the IO scope through launchReportingErrors.
     */
    fun startDownload() {
        // 确保 URL 已设置
        if (url == null) {
            // This error is raised on the caller's thread, not switched to Main.
            listener?.onError(IllegalArgumentException("Download URL is required"))
            return
        }
        // 检查是否需要自动生成文件名
        if (autoDetectFileName && fileName == null) {
            // The URL-derived name is provisional, because autoDetectFileName is still true. For a
            // URL ending in /files/report.pdf?v=2 this sets "report.pdf", which a
            // Content-Disposition name may later replace.
            fileName = deriveFileName(url!!)
        }

        launchReportingErrors { performDownload() }
    }

    /** Runs a download on the IO scope; an exception it throws reaches the listener on Main. */
    private fun launchReportingErrors(download: suspend () -> Unit) {
        // Any Exception thrown by the download, including an unsuccessful HTTP status, is caught
        // here and passed to the listener on Main.
        scope.launch {
            try {
                download()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    listener?.onError(e)
                }
            }
        }
    }

    /**
     * Checks permission, optionally hands off to the picker, then fetches the response, settles
     * mimeType and fileName, and passes the body to downloadWithMediaStore.
     */
    suspend fun performDownload() {
        // Android 10 以下处理权限
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // Without permission the download stops here; it restarts from the beginning in
            // onRequestPermissionsResult once the user grants it.
            if (!hasStoragePermission()) {
                withContext(Dispatchers.Main) {
                    // Switched to Main because the request goes through the Activity.
                    requestStoragePermission()
                }
                return
            }
        }

        // 使用 SAF 方式(Android 10+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && useDocumentPicker) {
            withContext(Dispatchers.Main) {
                // Nothing is fetched now; downloadToUri does the download after onActivityResult
                // returns the chosen Uri.
                launchDocumentPicker()
            }
            return
        }

        val request = Request.Builder().url(url!!).build()
        // execute blocks, which is acceptable on Dispatchers.IO; use closes the response on every
        // exit, including a throw.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                // Non-2xx statuses are thrown here and reported by launchReportingErrors.
                throw IOException("Unexpected response code: $response")
            }
            val body = response.body ?: throw IOException("Response body is null")

            // 确定 MIME 类型
            if (autoDetectMimeType) {
                // Uses fileName as it stands before Content-Disposition can change it, so a
                // URL-derived extension can decide the type when Content-Type is absent.
                mimeType = resolveMimeType(fileName, response)
            }

            // 如果未手动设置 fileName，优先从 Content-Disposition 获取（取代由 URL 推出的名字）
            if (autoDetectFileName) {
                val contentDisposition = response.header("Content-Disposition")
                if (contentDisposition != null) {
                    // Only a part starting with exactly "filename=" matches, so a "filename*="
                    // part is skipped. For example, attachment; filename="a b.pdf" yields a b.pdf.
                    val parts = contentDisposition.split(";")
                    for (part in parts) {
                        val trimmed = part.trim()
                        if (trimmed.startsWith("filename=")) {
                            // Nine characters is the length of "filename=".
                            var extractedName = trimmed.substring(9) // 去掉 "filename="
                            // 移除可能的引号
                            if (extractedName.startsWith("\"") && extractedName.endsWith("\"")) {
                                extractedName = extractedName.substring(1, extractedName.length - 1)
                            }
                            // Keeps only the text after the last slash, so "dir/x.txt" becomes
                            // "x.txt".
                            extractedName = extractedName.substringAfterLast('/') // 只取名字，文件留在目标目录内
                            // An empty value such as filename="" falls through to the next part
                            // and leaves the current fileName in place.
                            if (extractedName.isNotEmpty()) {
                                fileName = extractedName
                                break
                            }
                        }
                    }
                }
            }
            // 如果仍未获取到文件名，根据 MIME 类型生成默认文件名
            if (fileName == null) {
                // For example, mimeType application/pdf gives "download_<millis>.pdf"; if
                // MimeTypeMap knows no extension for the type, the name has none.
                fileName = "download_" + System.currentTimeMillis()
                mimeType?.let {
                    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
                    if (extension != null) {
                        fileName += ".$extension"
                    }
                }
            }
            // contentLength is -1 when the length is unknown, and the copy loops then skip
            // progress reports.
            val contentLength = body.contentLength()

            if (fileName != null) {
                // Same directory choice as downloadWithLegacyPath: an explicit relative path,
                // otherwise the media directory chosen from mimeType.
                val relativePath = if (useRelativePath && this.relativePath != null) {
                    this.relativePath!!
                } else {
                    directoryForMimeType(mimeType)
                }

                // A path starting with "/" is used as an absolute directory; anything else is
                // resolved under the external storage root.
                val baseDir = when {
                    usePrivateDirectory -> context.filesDir
                    relativePath.startsWith("/") -> File(relativePath)
                    else -> File(Environment.getExternalStorageDirectory(), relativePath)
                }
                val file = File(baseDir, fileName!!)

                // Removes an existing file at the path computed from the current settings; the
                // result of delete is ignored.
                if (file.exists()) {
                    file.delete()
                }
            }

            // Called for every successful response; it chooses between the private directory and a
            // new MediaStore entry.
            downloadWithMediaStore(body, contentLength)
        }
    }

    /**
     * Writes the body to the private directory when usePrivateDirectory is set; otherwise it
     * writes to a new entry from createDownloadUri and deletes that entry if the copy fails.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun downloadWithMediaStore(body: ResponseBody, contentLength: Long) {
        if (usePrivateDirectory) {
            downloadToPrivateDirectory(body, contentLength)
            return
        }

        val resolver = context.contentResolver
        // Null when the insert or file creation in createDownloadUri fails, which is reported
        // below as an error rather than thrown.
        val itemUri = createDownloadUri(resolver)
        if (itemUri == null) {
            // Like the other callbacks, this one is switched to Main.
            withContext(Dispatchers.Main) {
                listener?.onError(Exception("下载失败，文件损坏"))
            }
            return
        }

        try {
            body.byteStream().use { input ->
                val outputStream = resolver.openOutputStream(itemUri)
                outputStream?.use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var bytesRead: Int
                    var totalRead = 0L
                    // Copies in chunks of up to 8 KiB until read returns -1 at end of stream.
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalRead += bytesRead
                        if (listener != null && contentLength > 0) {
                            // The multiplication is done in Long before dividing, so large files
                            // do not overflow. For example, 4096 bytes read of 16384 gives 25.
                            val progress = (totalRead * 100 / contentLength).toInt()
                            // Switches to Main once per chunk, so the same percentage can be
                            // reported several times in a row.
                            withContext(Dispatchers.Main) {
                                listener?.onProgress(progress)
                            }
                        }
                    }
                }
            }

            withContext(Dispatchers.Main) {
                listener?.onSuccess(itemUri)
            }
        } catch (e: Exception) {
            // 删除可能不完整的文件
            resolver.delete(itemUri, null, null)
            // The partial MediaStore entry has been deleted above; rethrowing lets
            // launchReportingErrors report the failure.
            throw e
        }
    }

    suspend fun downloadToPrivateDirectory(body: ResponseBody, contentLength: Long) {
        val file = File(context.filesDir.absolutePath, fileName!!)
        try {
            body.byteStream().use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var bytesRead: Int
                    var totalRead = 0L
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalRead += bytesRead
                        if (listener != null && contentLength > 0) {
                            val progress = (totalRead * 100 / contentLength).toInt()
                            withContext(Dispatchers.Main) {
                                listener?.onProgress(progress)
                            }
                        }
                    }
                }
            }
            withContext(Dispatchers.Main) {
                listener?.onSuccess(Uri.fromFile(file))
            }
        } catch (e: Exception) {
            // Removes the partial file before rethrowing to the caller's error handler.
            if (file.exists()) file.delete()
            throw e
        }
    }

    /**
     * Writes to a real path under external storage or filesDir, creating the directory if needed,
     * then on SDK O and above inserts a MediaStore row describing the file.
     */
    suspend fun downloadWithLegacyPath(body: ResponseBody, contentLength: Long) {
        val relativePath = if (useRelativePath && this.relativePath != null) {
            this.relativePath!!
        } else {
            directoryForMimeType(mimeType)
        }

        val baseDir = when {
            usePrivateDirectory -> context.filesDir
            relativePath.startsWith("/") -> File(relativePath)
            else -> File(Environment.getExternalStorageDirectory(), relativePath)
        }

        // 确保目录存在
        if (!baseDir.exists()) {
            // mkdirs returns false when the directory cannot be created, and that aborts the
            // download before anything is written.
            if (!baseDir.mkdirs()) {
                throw IOException("Failed to create directory: $baseDir")
            }
        }

        val file = File(baseDir, fileName!!)
        try {
            body.byteStream().use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var bytesRead: Int
                    var totalRead = 0L
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalRead += bytesRead
                        if (listener != null && contentLength > 0) {
                            val progress = (totalRead * 100 / contentLength).toInt()
                            withContext(Dispatchers.Main) {
                                listener?.onProgress(progress)
                            }
                        }
                    }
                }
            }

            // 通知媒体库更新
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The row repeats the name, type and final size; RELATIVE_PATH mirrors the
                // directory choice made at the top of this method.
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.SIZE, file.length())
                    if (usePrivateDirectory) {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, context.filesDir.absolutePath)
                    } else {
                        if (useRelativePath) {
                            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                        } else {
                            put(
                                MediaStore.MediaColumns.RELATIVE_PATH,
                                directoryForMimeType(mimeType)
                            )
                        }
                    }
                }
                // The collection follows the directory, so an image/png download goes to Pictures
                // and into the Images collection, while a custom relative path uses the generic
                // Files collection.
                val uri = when {
                    useRelativePath -> MediaStore.Files.getContentUri("external")
                    relativePath == Environment.DIRECTORY_PICTURES -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    relativePath == Environment.DIRECTORY_MOVIES -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    relativePath == Environment.DIRECTORY_MUSIC -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
                }
                context.contentResolver.insert(uri, values)
            }

            withContext(Dispatchers.Main) {
                listener?.onSuccess(Uri.fromFile(file))
            }
        } catch (e: Exception) {
            if (file.exists()) file.delete()
            throw e
        }
    }

    /**
     * On SDK Q and above, inserts a pending row into MediaStore Downloads; below Q, creates an
     * empty file in the public Downloads directory and returns a Uri for it. Failures return null.
     */
    fun createDownloadUri(resolver: ContentResolver): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 为防止文件名冲突，在文件名前添加哈希前缀
            val hashPrefix = hashUrl(url + System.currentTimeMillis())
            val uniqueFileName = "$hashPrefix$fileName"

            // Android 10+ 保存到 Downloads 目录
            val contentValues = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, uniqueFileName)
                // The MIME type here comes from the name's extension, not from the mimeType field;
                // an unknown extension falls back to application/octet-stream.
                val extension = MimeTypeMap.getFileExtensionFromUrl(uniqueFileName)
                val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                put(
                    MediaStore.Downloads.MIME_TYPE,
                    mime ?: "application/octet-stream"
                )
                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            try {
                // An exception from insert is turned into null, which the caller reports as an
                // error.
                resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            } catch (e: Exception) {
                e.message
                null
            }
        } else {
            // 旧版 Android 使用传统文件 API
            val downloadDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )
            // Uses fileName!!, so this branch needs the name settled by performDownload first.
            val file = File(downloadDir, fileName!!)
            try {
                if (!downloadDir.exists()) {
                    if (!downloadDir.mkdirs()) {
                        downloadDir.absolutePath
                        return null
                    }
                }
                if (!file.exists()) {
                    if (!file.createNewFile()) {
                        file.absolutePath
                        return null
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority is the package name plus ".fileprovider"; getUriForFile throws
                    // IllegalArgumentException when no such provider covers the file, and only
                    // IOException is caught here.
                    val uri = FileProvider.getUriForFile(
                        AppUtils.getApp(),
                        AppUtils.getApp().packageName + ".fileprovider",
                        file
                    )
                    val grantedUri = uri
                    // Grants write access on the content Uri to this app's own package.
                    AppUtils.getApp().grantUriPermission(
                        AppUtils.getApp().packageName,
                        grantedUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    grantedUri
                } else {
                    Uri.fromFile(file)
                }
            } catch (e: IOException) {
                e.message
                null
            }
        }
    }

    /**
     * Returns true on SDK R and above without checking; below that, only WRITE_EXTERNAL_STORAGE is
     * checked.
     */
    fun hasStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true // Android 11+ 无需存储权限
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    fun requestStoragePermission() {
        // Needs an Activity context to show the dialog; any other context ends the download with
        // an error.
        val activity = context as? Activity
        if (activity != null) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_PERMISSION_CODE
            )
        } else {
            // Called from performDownload on Main, so this error arrives on the main thread.
            listener?.onError(IllegalStateException("Context is not an Activity"))
        }
    }

    fun launchDocumentPicker() {
        val activity = context as? Activity
        if (activity != null) {
            // The picker opens with fileName pre-filled as the title and mimeType, or
            // application/octet-stream, as the document type.
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = mimeType ?: "application/octet-stream"
                putExtra(Intent.EXTRA_TITLE, fileName)
            }
            // The result comes back through the Activity, which must pass it to onActivityResult
            // with this request code.
            activity.startActivityForResult(intent, REQUEST_DOCUMENT_CODE)
        } else {
            listener?.onError(IllegalStateException("Context is not an Activity"))
        }
    }

    /**
     * Ignores other request codes, so the Activity can forward every permission result here.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Only the first result is checked, because only one permission is requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Reruns the whole performDownload, which checks the permission again before
                // fetching.
                launchReportingErrors { performDownload() }
            } else {
                listener?.onError(SecurityException("Storage permission denied"))
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker or any other result code is ignored and no callback fires.
        if (requestCode == REQUEST_DOCUMENT_CODE && resultCode == Activity.RESULT_OK) {
            val uri = data?.data ?: run {
                listener?.onError(IOException("SAF result data is null"))
                return
            }
            // The download runs on the IO scope; errors in the copy are reported inside
            // downloadToUri, and others through launchReportingErrors.
            launchReportingErrors { downloadToUri(uri) }
        }
    }


    /**
     * Fetches the URL again and copies the body into the document the user picked;
     * Content-Disposition is not read and fileName is left as it is.
     */
    suspend fun downloadToUri(uri: Uri) {
        val request = Request.Builder().url(url!!).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Unexpected response code: $response")
            val body = response.body ?: throw IOException("Response body is null")

            if (autoDetectMimeType) {
                // Updates the mimeType field only; the document's type was already fixed when the
                // picker was launched.
                mimeType = resolveMimeType(fileName, response)
            }

            val contentLength = body.contentLength()
            try {
                body.byteStream().use { input ->
                    context.contentResolver.openOutputStream(uri)?.use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var bytesRead: Int
                        var totalRead = 0L
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                            totalRead += bytesRead
                            if (listener != null && contentLength > 0) {
                                val progress = (totalRead * 100 / contentLength).toInt()
                                withContext(Dispatchers.Main) {
                                    listener?.onProgress(progress)
                                }
                            }
                        }
                    }
                }
                withContext(Dispatchers.Main) { listener?.onSuccess(uri) }
            } catch (e: Exception) {
                // Unlike the other paths, errors in the copy are reported here and not rethrown. A
                // failed HTTP status is thrown before this try and reported by the caller.
                withContext(Dispatchers.Main) { listener?.onError(e) }
            }
        }
    }

    /**
     * MD5 of the UTF-8 bytes as lowercase hex, two digits per byte; take(8) keeps the first four
     * bytes. It is used only to make generated names distinct.
     */
    fun hashUrl(url: String): String {
        val digest = MessageDigest.getInstance("MD5")
        val bytes = digest.digest(url.toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }.take(8)
    }

    /**
     * onProgress receives an integer percentage based on Content-Length. Callbacks from the
     * download coroutines run on Main; errors raised directly in startDownload or the result
     * handlers run on the caller's thread.
     */
    interface DownloadListener {
        fun onSuccess(uri: Uri)
        fun onError(exception: Exception)
        fun onProgress(progress: Int)
    }

    companion object {
        const val TAG = "DownloadManager"
        /**
         * The two request codes must differ from other codes the hosting Activity uses, because
         * the handlers match on them alone.
         */
        const val REQUEST_PERMISSION_CODE = 1001
        const val REQUEST_DOCUMENT_CODE = 1002
    }

    /**
     * Also sets useRelativePath; a value starting with "/" is treated as an absolute directory.
     */
    fun setRelativePath(relativePath: String): DownloadManager {
        this.relativePath = relativePath
        this.useRelativePath = true
        return this
    }

    /**
     * Has no effect below SDK Q.
     */
    fun setUseDocumentPicker(use: Boolean): DownloadManager {
        this.useDocumentPicker = use
        return this
    }

    /**
     * Takes precedence over setRelativePath wherever both are checked.
     */
    fun setUsePrivateDirectory(use: Boolean): DownloadManager {
        this.usePrivateDirectory = use
        return this
    }

    /**
     * The order is: a manually set type, then the Content-Type header as a whole, then the file
     * name's extension, then application/octet-stream.
     */
    suspend fun resolveMimeType(fileName: String?, response: Response): String {
        if (!autoDetectMimeType) {
            // 用户手动设置了 MIME 类型，直接返回
            mimeType?.let { return it }
        }
        // 尝试从响应头获取
        val contentTypeHeader = response.header("Content-Type")
        // The header is returned with any parameters, such as "text/plain; charset=utf-8".
        if (!contentTypeHeader.isNullOrEmpty()) {
            return contentTypeHeader
        }

        // 尝试从文件名后缀推断
        if (fileName != null) {
            val dotIndex = fileName.lastIndexOf('.')
            // Rules out names with no dot and names ending in a dot. For example, with no
            // Content-Type header, "Photo.JPG" gives "jpg" and then image/jpeg.
            if (dotIndex != -1 && dotIndex < fileName.length - 1) {
                val extension = fileName.substring(dotIndex + 1).lowercase()
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                if (mimeType != null) {
                    return mimeType
                }
            }
        }

        // 默认二进制流
        return "application/octet-stream"
    }

    /**
     * 根据 MIME 类型返回对应的媒体库存储目录
     *
     * @param mimeType 文件的 MIME 类型
     * @return 媒体库目录常量
     */
    fun directoryForMimeType(mimeType: String?): String {
        // With no type known, files go to Downloads.
        if (mimeType == null) return Environment.DIRECTORY_DOWNLOADS
        return when {
            mimeType.startsWith("image/") -> Environment.DIRECTORY_PICTURES
            mimeType.startsWith("video/") -> Environment.DIRECTORY_MOVIES
            mimeType.startsWith("audio/") -> Environment.DIRECTORY_MUSIC
            // Zip types map to Downloads, the same as the default branch below.
            mimeType == "application/zip" || mimeType == "application/x-zip-compressed" -> Environment.DIRECTORY_DOWNLOADS
            mimeType == "application/pdf" -> Environment.DIRECTORY_DOCUMENTS
            // Matching with startsWith also catches these types when they carry parameters after
            // the base type.
            mimeType.startsWith("application/msword") ||
                    mimeType.startsWith("application/vnd.openxmlformats-officedocument.wordprocessingml.document") ||
                    mimeType.startsWith("application/vnd.ms-excel") ||
                    mimeType.startsWith("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") ||
                    mimeType.startsWith("application/vnd.ms-powerpoint") ||
                    mimeType.startsWith("application/vnd.openxmlformats-officedocument.presentationml.presentation") ->
                Environment.DIRECTORY_DOCUMENTS
            else -> Environment.DIRECTORY_DOWNLOADS
        }
    }

    /**
     * 从 URL 提取并派生文件名（不进行编码）
     *
     * @param url 文件的下载 URL
     * @return 提取到的文件名；URL 为空时返回 null，无法提取时返回 "download_" 加时间戳
     */
    fun deriveFileName(url: String): String? {
        // 如果 URL 为空，直接返回 null
        if (url.isEmpty()) return null
        // 找到 URL 中最后一个斜杠的位置
        val slashIndex = url.lastIndexOf('/')
        // A URL with no slash, or one ending in "/", skips straight to the timestamp fallback.
        if (slashIndex != -1 && slashIndex < url.length - 1) {
            // 截取斜杠之后的部分作为文件名
            var name = url.substring(slashIndex + 1)
            // Only the query is removed, so a "#" fragment stays in the name.
            val qIndex = name.indexOf('?')
            if (qIndex != -1) {
                name = name.substring(0, qIndex)
            }
            if (name.isNotEmpty()) {
                return name
            }
        }
        // For example, a URL ending in "/" gives "download_" followed by the current milliseconds,
        // with no extension.
        return "download_" + System.currentTimeMillis()
    }
}

package com.tordevia.base.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.tordevia.base.R
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.util.Locale

/**
 * 文件类型、大小与 Uri 的工具
 */
object FileUtil {

    const val TYPE_VIDEO = 1
    const val TYPE_AUDIO = 2
    const val TYPE_IMAGE = 3
    const val TYPE_DOCUMENT = 4
    const val TYPE_OTHER = 5

    /** 名字没有扩展名 */
    const val TYPE_NO_SUFFIX = 6

    private val documents = listOf("txt", "doc", "docx", "pdf", "xls", "xlsx", "ppt", "pptx", "epub")
    private val videos = listOf("mp4", "avi", "flv", "mov", "3gp", "rmvb", "m3u8")
    private val images = listOf("png", "bmp", "jpg", "jpeg", "gif", "webp", "heif", "heic")
    private val audios = listOf("wav", "mp3", "ogg", "aac", "w4a", "flac", "mpeg", "awb", "amr", "mkv", "avc", "m4a")

    private fun suffix(name: String?): String? {
        if (name.isNullOrEmpty()) return null
        val path = name.substringBefore('?').substringAfterLast('/')
        val dot = path.lastIndexOf('.')
        if (dot < 0 || dot == path.length - 1) return null
        return path.substring(dot + 1).lowercase(Locale.ROOT)
    }

    /**
     * 按扩展名分类：1 视频，2 音频，3 图片，4 文档，5 其他，6 没有扩展名
     */
    @JvmStatic
    fun getFileType(fileName: String?): Int {
        val suffix = suffix(fileName) ?: return TYPE_NO_SUFFIX
        return when (suffix) {
            in documents -> TYPE_DOCUMENT
            in videos -> TYPE_VIDEO
            in images -> TYPE_IMAGE
            in audios -> TYPE_AUDIO
            else -> TYPE_OTHER
        }
    }

    /**
     * 文件图标：pdf、word、excel、ppt 各一个，其余一个
     */
    @JvmStatic
    fun getFileIconRes(fileName: String?): Int {
        return when (suffix(fileName)) {
            "pdf" -> R.drawable.ic_file_pdf
            "doc", "docx", "txt" -> R.drawable.ic_file_word
            "xls", "xlsx" -> R.drawable.ic_file_excel
            "ppt", "pptx" -> R.drawable.ic_file_ppt
            else -> R.drawable.ic_file_other
        }
    }

    /**
     * 读出整个文件
     */
    @JvmStatic
    fun InputStream2ByteArray(path: String): ByteArray = File(path).readBytes()

    /**
     * 把 Uri 的内容复制到缓存目录下的临时文件（名字取自 Uri 的显示名）
     */
    @JvmStatic
    fun saveUriToTempFile(context: Context, uri: Uri): File? {
        return runCatching {
            val name = getFileName(context, uri).substringAfterLast('/').takeIf { it != "." && it != ".." }.orEmpty()
                .ifEmpty { "temp_${System.currentTimeMillis()}" }
            val file = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            } ?: return null
            file
        }.getOrNull()
    }

    /**
     * Uri 指向内容的字节数，查不到时为 0
     */
    @JvmStatic
    fun getUriFileSize(contentResolver: ContentResolver, uri: Uri): Long {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path?.let { File(it).length() } ?: 0L
        }
        return runCatching {
            contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else 0L
            } ?: 0L
        }.getOrDefault(0L)
    }

    @JvmStatic
    fun bytesToMb(bytes: Long): Double = bytes / (1024.0 * 1024.0)

    /**
     * 显示用的路径：file Uri 是文件路径，其他 Uri 是它的字符串
     */
    @JvmStatic
    fun getPathForDisplay(uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path else uri.toString()
    }

    /**
     * Uri 的显示名：content Uri 查 DISPLAY_NAME，否则取路径的最后一段
     */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            runCatching {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
                }
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: ""
    }

    /**
     * 文件大小的文字：B、KB、MB、GB，保留两位小数
     */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        val df = DecimalFormat("#.00")
        return when {
            size <= 0 -> "0B"
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> df.format(size / 1024.0) + "KB"
            size < 1024 * 1024 * 1024 -> df.format(size / (1024.0 * 1024.0)) + "MB"
            else -> df.format(size / (1024.0 * 1024.0 * 1024.0)) + "GB"
        }
    }
}

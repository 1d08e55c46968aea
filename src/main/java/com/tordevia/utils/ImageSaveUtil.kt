/*
 * Inserts a row into MediaStore's external images and writes the bitmap into it. Null input, a
 * failed insert and a failed write each end in onError with a message, while onSuccess gets the
 * new content Uri.
 */
package com.tordevia.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/**
 * 把位图存入系统相册（Pictures）
 */
object ImageSaveUtil {

    @JvmStatic
    fun saveImage(context: Context?, bitmap: Bitmap?, displayName: String, mimeType: String, callBack: SaveFileCallBack?) {
        if (context == null || bitmap == null) {
            callBack?.onError("图片为空")
            return
        }
        val values = ContentValues().apply {
            // The name gets "_" plus the current milliseconds, so saves under one name differ
            // unless they fall in the same millisecond.
            put(MediaStore.Images.Media.DISPLAY_NAME, "${displayName}_${System.currentTimeMillis()}")
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            // RELATIVE_PATH exists only from Android Q, so older versions get no folder column.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = try {
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } catch (e: Exception) {
            null
        }
        if (uri == null) {
            callBack?.onError("无法创建文件")
            return
        }
        try {
            resolver.openOutputStream(uri).use { out ->
                val format = if (mimeType.endsWith("png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                if (out == null || !bitmap.compress(format, 100, out)) {
                    callBack?.onError("写入失败")
                    // This return leaves saveImage itself after use closes the stream, so
                    // onSuccess is skipped.
                    return
                }
            }
            callBack?.onSuccess(uri)
        } catch (e: Exception) {
            callBack?.onError(e.message ?: "写入失败")
        }
    }
}

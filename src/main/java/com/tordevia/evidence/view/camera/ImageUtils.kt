/*
 * Rotates and optionally mirrors a captured bitmap, then writes a bitmap to disk as a JPEG. Both
 * are stateless static helpers that can be called from Java.
 */
package com.tordevia.evidence.view.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.File
import java.io.FileOutputStream

/**
 * 拍照结果的处理: 旋转/翻转, 保存
 */
object ImageUtils {
    /**
     * 旋转 degrees 度, mirror 时左右翻转; recycle 时回收原图 (得到新图时)
     */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, degrees: Int, mirror: Boolean, recycle: Boolean): Bitmap {
        // Any multiple of 360 with no mirror, such as 0 or -720, returns the input object itself,
        // so recycle is ignored and the input stays usable.
        if (degrees % 360 == 0 && !mirror) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        // postScale runs after postRotate, so the image that is already rotated is flipped left to
        // right.
        if (mirror) matrix.postScale(-1f, 1f)
        val result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // The identity check keeps the input alive if createBitmap returns the same object.
        if (recycle && result !== bitmap) bitmap.recycle()
        return result
    }

    /** 以 JPEG 保存到 path, 成功返回 true */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, path: String): Boolean {
        if (bitmap == null) return false
        return try {
            val file = File(path)
            file.parentFile?.mkdirs()
            // The result is compress's own success flag at quality 100. use closes the stream even
            // when compress throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: Exception) {
            false
        }
    }
}

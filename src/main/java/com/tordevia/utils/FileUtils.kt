/*
 * Converts Bitmaps to compressed byte arrays and resizes them. compressToSize lowers JPEG quality
 * in steps until the output fits a size cap, bitmapToBytes does one compression at a fixed quality
 * of 75 with optional recycling, and scaleBitmap fits an image inside a target box while keeping
 * its aspect ratio.
 */
package com.tordevia.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 文件工具类
 */
object FileUtils {

    /**
     * 压缩图片到指定大小
     */
    fun compressToSize(bitmap: Bitmap, maxSizeKB: Long): ByteArray {
        val outputStream = ByteArrayOutputStream()
        var quality = 85
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        // Quality steps 85, 80, … down to 10 and then stops, so the result can still exceed the
        // cap; maxSizeKB 200 means a 204800-byte limit.
        while (outputStream.toByteArray().size > maxSizeKB * 1024 && quality > 10) {
            // reset drops the previous attempt so the next compress does not append to it.
            outputStream.reset()
            quality -= 5
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }

        return outputStream.toByteArray()
    }

    /**
     * 将bitmap转换成byte数组
     */
    fun bitmapToBytes(
        bitmap: Bitmap?,
        format: Bitmap.CompressFormat,
        recycle: Boolean,
    ): ByteArray? {
        if (bitmap == null) {
            return null
        }
        //首先判断，如果bitmap不为null，将bitmap转成二进制数据
        val out = ByteArrayOutputStream()
        bitmap.compress(format, JPEG_QUALITY, out)

        //删除原本的bitmap对象回收内存
        if (recycle) {
            bitmap.recycle()
        }

        val result = out.toByteArray()

        try {
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 按比例缩放图片
     *
     * @param source 原图
     * @param width  目标宽度
     * @param height 目标高度
     * @return 新的bitmap
     */
    fun scaleBitmap(source: Bitmap, width: Int, height: Int): Bitmap {
        val widthRatio = width.toFloat() / source.width
        val heightRatio = height.toFloat() / source.height
        // The smaller ratio keeps both sides within the box, e.g. 400x200 into 100x100 gives
        // ratios 0.25 and 0.5, so 100x50.
        val ratio = min(widthRatio, heightRatio)

        return Bitmap.createScaledBitmap(
            source,
            (source.width * ratio).roundToInt(),
            (source.height * ratio).roundToInt(),
            true,
        )
    }

    private const val JPEG_QUALITY = 75
}

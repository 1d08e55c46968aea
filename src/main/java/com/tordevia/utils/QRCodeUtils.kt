/*
 * Renders text as a QR code bitmap with ZXing and can overlay a centred logo. The encoded
 * BitMatrix is copied pixel by pixel into an ARGB array, black for set modules and white
 * otherwise, and that array becomes the bitmap.
 */
package com.tordevia.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 二维码生成（ZXing）
 */
object QRCodeUtils {

    /**
     * 生成 width x height 的二维码位图，logo 不为空时画在正中；内容为空时返回 null
     */
    @JvmStatic
    @JvmOverloads
    fun createQRCode(content: String?, width: Int, height: Int, logo: Bitmap? = null): Bitmap? {
        // Empty content or a non-positive size returns null before ZXing is called.
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to 1,
            // 有 logo 时用最高纠错等级，遮住中间仍能识别
            EncodeHintType.ERROR_CORRECTION to if (logo != null) ErrorCorrectionLevel.H else ErrorCorrectionLevel.M
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        // Row-major order: pixel (x, y) sits at y * width + x, so with width 200 the point (3, 2)
        // is index 403.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        if (logo == null) return bitmap
        // A bitmap built from a pixel array is immutable, so a mutable copy is made for the Canvas
        // to draw the logo on.
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // A 100 px logo on a 400 px code is drawn at (150, 150), which puts its centre on the
        // code's centre.
        Canvas(result).drawBitmap(logo, (width - logo.width) / 2f, (height - logo.height) / 2f, null)
        return result
    }
}

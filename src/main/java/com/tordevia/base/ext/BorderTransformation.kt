/*
 * Glide bitmap transformation that draws the source image inside a solid, optionally rounded
 * border. The output grows by borderWidth on every side. The border colour fills a rounded rect
 * over the whole bitmap, and then the source is drawn into the inset rect at its own size. The
 * disk cache key and equals both use width, colour and radius.
 */
package com.tordevia.base.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BorderTransformation(
    private val borderWidth: Int,
    private val color: Int,
    private val radius: Float = 0f
) : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {

        // outWidth and outHeight are ignored; for example a 100x80 source with borderWidth 4
        // yields a 108x88 bitmap.
        val width = toTransform.width + borderWidth * 2
        val height = toTransform.height + borderWidth * 2

        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        // 画边框
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color

        // The fill covers the whole bitmap, and the source drawn next paints over the interior, so
        // the colour shows as a borderWidth-wide ring with corners rounded by radius.
        canvas.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            radius,
            radius,
            paint
        )


        // 显示真实
        canvas.drawBitmap(
            toTransform,
            null,
            RectF(
                borderWidth.toFloat(),
                borderWidth.toFloat(),
                (width - borderWidth).toFloat(),
                (height - borderWidth).toFloat()
            ),
            null
        )

        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // All three fields go into the key, so borders that differ in any of them are cached
        // separately on disk.
        messageDigest.update(
            "RoundedBorderTransform($borderWidth,$color,$radius)".toByteArray()
        )
    }

    /**
     * Equality compares borderWidth, color and radius, so instances differing only in
     * radius are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BorderTransformation

        if (borderWidth != other.borderWidth) return false
        if (color != other.color) return false
        if (radius != other.radius) return false

        return true
    }

    override fun hashCode(): Int {
        var result = borderWidth
        result = 31 * result + color
        // A fixed constant is folded into the hash; hashCode stays consistent with equals because
        // equal instances share borderWidth and color.
        result = 31 * result + 1389939317
        return result
    }
}

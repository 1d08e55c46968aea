/*
 * Shows a large image by decoding only the part of the source that fits the view at the current
 * zoom. A background task reads the image size from a URI and then builds a BitmapRegionDecoder.
 * rect holds the visible region in image pixels: size changes and double taps rebuild it centred,
 * scrolls move it, and checkBounds clamps it to the image. Each draw decodes rect afresh and draws
 * it stretched by scale.
 */
package com.tordevia.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.AsyncTask
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import java.io.IOException

/**
 * 大图查看控件
 * 使用BitmapRegionDecoder进行区域解码，适合查看大图
 */
class LargeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    
    /**
     * Null until the decode task has run; while it is null, onDraw draws only what the superclass
     * draws.
     */
    private var decoder: BitmapRegionDecoder? = null
    /**
     * Visible source region in image pixel coordinates, read and changed by the gesture callbacks,
     * onDraw and the decode task.
     */
    private val rect: Rect = Rect()
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    /**
     * Zoom factor, switched between 1 and 2 by double tap; a larger scale makes rect smaller, so
     * fewer image pixels fill the view.
     */
    private var scale: Float = 1.0f
    private lateinit var gestureDetector: GestureDetector
    
    init {
        scaleType = ImageView.ScaleType.MATRIX
        initGestureDetector()
        setupTouchListener()
    }
    
    /**
     * 检查矩形边界
     */
    private fun checkBounds() {
        // Slides rect back inside the image while keeping its size; e.g. with imageWidth 1000 and
        // a 400-wide rect at left 700, right becomes 1000 and left becomes 600.
        if (rect.left < 0) {
            val rectWidth = rect.width()
            rect.left = 0
            rect.right = rectWidth
        }
        if (rect.right > imageWidth) {
            val rectWidth = rect.width()
            rect.right = imageWidth
            rect.left = rect.right - rectWidth
        }
        if (rect.top < 0) {
            val rectHeight = rect.height()
            rect.top = 0
            rect.bottom = rectHeight
        }
        if (rect.bottom > imageHeight) {
            val rectHeight = rect.height()
            rect.bottom = imageHeight
            rect.top = rect.bottom - rectHeight
        }
    }
    
    /**
     * 初始化手势检测器
     */
    private fun initGestureDetector() {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true makes the touch listener consume ACTION_DOWN, so the view keeps
            // receiving the rest of the gesture.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
            
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // Rebuilding the rect recentres it at the new size, so a double tap discards the
                // current pan position.
                scale = if (scale == 1.0f) 2.0f else 1.0f
                updateRectSize()
                checkBounds()
                invalidate()
                return true
            }
            
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                synchronized(this@LargeImageView) {
                    // distanceX and distanceY are the previous finger position minus the current
                    // one, so the region moves opposite to the drag and the content follows the
                    // finger.
                    rect.offset(distanceX.toInt(), distanceY.toInt())
                    checkBounds()
                    invalidate()
                    return true
                }
            }
        })
    }
    
    /**
     * 设置触摸监听器
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }
    
    /**
     * 更新矩形大小
     */
    private fun updateRectSize() {
        val viewWidth = width
        val viewHeight = height
        
        // Region size is the view size divided by scale, capped at the image size; e.g. a
        // 1080x1920 view at scale 2 over a 4000x3000 image gives 540x960 starting at (1730, 1020).
        val rectWidth = (viewWidth / scale).toInt().coerceAtMost(imageWidth)
        val rectHeight = (viewHeight / scale).toInt().coerceAtMost(imageHeight)
        
        // 居中显示
        val left = (imageWidth - rectWidth) / 2
        val top = (imageHeight - rectHeight) / 2
        
        rect.set(left, top, left + rectWidth, top + rectHeight)
    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputes and recentres the region whenever the view is laid out at a new size.
        updateRectSize()
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        decoder?.let { decoder ->
                val options = BitmapFactory.Options().apply {
                    // RGB_565 stores two bytes per pixel and no alpha, half the memory of
                    // ARGB_8888 for each region decode.
                    inPreferredConfig = Bitmap.Config.RGB_565
                }
                
                // The region is decoded on every draw and recycled straight after drawing, so no
                // bitmap is kept between frames; it is drawn from the view's top-left corner,
                // stretched by scale.
                decoder.decodeRegion(rect, options)?.let { bitmap ->
                    canvas.drawBitmap(bitmap, null, Rect(0, 0, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt()), null)
                    bitmap.recycle()
                }
            }
    }
    
    /**
     * 设置图片文件路径
     */
    fun setImageFilePath(filePath: String) {
        // Wraps the path in a file URI so it goes through the same content-resolver loading as
        // other URIs.
        val uri = Uri.parse("file://$filePath")
        setImageUri(uri)
    }
    
    fun setImageMipmapResource(resId: Int) {
        // The URI always uses the mipmap type, whatever type the resource id actually has.
        val uri = Uri.parse("android.resource://${context.packageName}/mipmap/${getResourceName(resId)}")
        setImageUri(uri)
    }
    
    private fun getResourceName(resId: Int): String {
        return context.resources.getResourceEntryName(resId)
    }
    
    /**
     * 设置图片URI
     */
    fun setImageUri(uri: Uri) {
        // Each call starts a new background task.
        DecodeTask().execute(uri)
    }
    
    /**
     * 解码任务
     */
    inner class DecodeTask : AsyncTask<Uri, Void, Void>() {
        
        override fun doInBackground(vararg params: Uri): Void? {
            try {
                // A null stream ends the task without creating a decoder.
                val stream = context.contentResolver.openInputStream(params[0]) ?: return null
                stream.use { inputStream ->
                    // 获取图片尺寸
                    val options = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    // inJustDecodeBounds reads only the header, filling outWidth and outHeight
                    // without allocating pixels.
                    BitmapFactory.decodeStream(inputStream, null, options)
                    imageWidth = options.outWidth
                    imageHeight = options.outHeight
                    updateRectSize()
                    inputStream.close()
                    
                    // 创建解码器
                    context.contentResolver.openInputStream(params[0])?.use { decoderStream ->
                        decoder = BitmapRegionDecoder.newInstance(decoderStream, false)
                    }
                }
                
            } catch (e: IOException) {
                // I/O failures are only logged, and decoder keeps its previous value.
                e.printStackTrace()
            }
            
            return null
        }
        
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // Runs on the main thread after the background work, so the first onDraw with the new
            // decoder comes from here.
            invalidate()
        }
    }
}

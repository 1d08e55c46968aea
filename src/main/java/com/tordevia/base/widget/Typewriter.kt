/*
 * Reveals text in a TextView one character at a time on the main thread, appending a character
 * every charDelay milliseconds and then invoking the optional finish callback. The start method
 * clears the view and resets progress first. The stop method only cancels pending posts, and the
 * running flag makes any run already in the queue return without effect.
 */
package com.tordevia.base.widget

import android.os.Handler
import android.os.Looper
import android.widget.TextView

class Typewriter @JvmOverloads constructor(
    private val textView: TextView,
    private val charDelay: Long = 100L
) {

    private val handler = Handler(Looper.getMainLooper())
    private var text: String = ""
    private var index = 0
    private var running = false
    private var onFinish: (() -> Unit)? = null

    private val textRunnable = object : Runnable {
        override fun run() {
            if (!running) return
            if (index < text.length) {
                textView.append(text[index].toString())
                index++
                handler.postDelayed(this, charDelay)
            } else {
                running = false
                onFinish?.invoke()
            }
        }
    }

    fun start(text: String) {
        reset()
        this.text = text
        running = true
        // The first character appears only after one delay, so three characters at 100 ms appear
        // at 100, 200 and 300 ms, and onFinish fires on the next post at 400 ms.
        handler.postDelayed(textRunnable, charDelay)
    }

    fun reset() {
        stop()
        index = 0
        textView.text = ""
    }

    fun setOnFinish(listener: () -> Unit) {
        onFinish = listener
    }

    fun stop() {
        running = false
        handler.removeCallbacks(textRunnable)
    }
}

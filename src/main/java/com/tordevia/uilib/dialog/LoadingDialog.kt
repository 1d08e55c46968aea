/*
 * Centered loading dialog that plays a looping Lottie animation above an optional message, created
 * through the nested Builder. The constructor inflates dialog_loading, sizes the window to a
 * square from ResUtils.dp2px(140f) and centers it. show starts the animation through
 * configLoadingLottie before displaying. Builder only stores the message and cancel flags, and
 * applies them to a new dialog in build.
 */
package com.tordevia.uilib.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.tordevia.uilib.R
import com.tordevia.utils.ResUtils

/**
 *    desc   : 加载对话框
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {
    private val mMessageView: TextView
    private val mProgressView: LottieAnimationView

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false)
        // The !! makes construction fail with a NullPointerException if dialog_loading lacks
        // tvText or ivProgress.
        mMessageView = contentView.findViewById<TextView>(R.id.tvText)!!
        mProgressView = contentView.findViewById<LottieAnimationView>(R.id.ivProgress)!!
        setContentView(contentView)
        window?.apply {
            val size = ResUtils.dp2px(140f)
            setLayout(size, size)
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * Ties the animation to the view tree's lifecycle so it is cancelled on destroy. The observer
     * is cached in the view's tag, and removing it before adding it stops repeated shows from
     * registering it twice.
     */
    fun configLoadingLottie(loadingView: LottieAnimationView) {
        val lifecycleOwner = loadingView.findViewTreeLifecycleOwner()
        if (lifecycleOwner != null) {
            val lifecycle = lifecycleOwner.lifecycle
            var lifecycleObserver = loadingView.tag as? DefaultLifecycleObserver
            if (lifecycleObserver == null) {
                lifecycleObserver = object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        loadingView.cancelAnimation()
                    }
                }
            }
            loadingView.tag = lifecycleObserver
            lifecycle.removeObserver(lifecycleObserver)
            lifecycle.addObserver(lifecycleObserver)
        }
        if (loadingView.animation == null) {
            loadingView.setAnimation("lottie_loading.json")
            loadingView.speed = 1.0f
            // A repeat count of Int.MAX_VALUE keeps the loader cycling with no practical end.
            loadingView.repeatCount = Int.MAX_VALUE
        }
        // Reset to the first frame so that each show starts the animation from the beginning.
        loadingView.progress = 0f
        loadingView.playAnimation()
    }

    fun setMessage(message: String?) {
        // A null or empty message hides the text view; otherwise the view is shown with the new
        // text.
        mMessageView.visibility = if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
        if (!TextUtils.isEmpty(message)) {
            mMessageView.text = message
        }
    }

    override fun show() {
        configLoadingLottie(mProgressView)
        super.show()
    }

    /**
     *    desc   : 对话框建造者
     */
    class Builder(private val mContext: Context) {
        private var mMessage: String? = null
        /**
         * These defaults leave the dialog non-cancelable unless the setters are called.
         */
        private var mCancelable = false
        private var mCanceledOnTouchOutside = false

        fun setMessage(message: String?): Builder {
            mMessage = message
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            mCancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(cancel: Boolean): Builder {
            mCanceledOnTouchOutside = cancel
            return this
        }

        fun build(): LoadingDialog {
            val dialog = LoadingDialog(mContext)
            dialog.setCancelable(mCancelable)
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside)
            dialog.setMessage(mMessage)
            return dialog
        }
    }
}

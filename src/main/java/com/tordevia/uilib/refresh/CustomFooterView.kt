/*
 * Shows a load-more footer with one text line and an animated progress view, both driven by the
 * refresh layout's callbacks. onStateChanged sets the prompt for each state and starts the
 * animation on pull or reset, and onFinish stops it and shows the result text. setNoMoreData
 * switches to a fixed end-of-list mode. While mNoMoreData is true, every state change leaves the
 * end text and the hidden progress view as they are.
 */
package com.tordevia.uilib.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.annotation.ColorRes
import com.tordevia.uilib.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class CustomFooterView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {
    /**
     * 是否无数据
     */
    var mNoMoreData = false
    /**
     * These default prompts are public, so callers can replace them before the footer is shown; a
     * null value leaves the TextView empty.
     */
    var mTextPulling: String? = "上拉加载更多"
    var mTextRelease: String? = "释放立即加载"
    var mTextLoading: String? = "正在加载..."
    var mTextRefreshing: String? = "正在刷新..."
    var mTextFinish: String? = "加载完成"
    var mTextFailed: String? = "加载失败"
    var mTextNothing: String? = "-已经没有更多了-"

    private val textView: TextView
    private val progressView: View
    private val loadAnimation: Animation

    init {
        // Inflating with this as root attaches the layout to the footer, and the non-null
        // assertions below throw at construction if the layout lacks either id.
        val view = LayoutInflater.from(context).inflate(R.layout.view_custom_footer, this)
        textView = view.findViewById<TextView>(R.id.txt)!!
        progressView = view.findViewById<View>(R.id.progressbar)!!
        loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.anim_loadding_more)
        // A linear interpolator keeps the repeated animation at constant speed instead of easing
        // in and out on each cycle.
        loadAnimation.interpolator = LinearInterpolator()
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        progressView.clearAnimation()
        // The end-of-list text takes priority over the result; otherwise success picks the finish
        // text and failure the failed text.
        textView.text = if (mNoMoreData) mTextNothing else if (success) mTextFinish else mTextFailed
        super.onFinish(layout, success)
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // Both the pull state and the reset to None start the progress animation, so it is
            // already moving when loading begins; in this class only onFinish and setNoMoreData
            // clear it.
            RefreshState.PullUpToLoad -> if (!mNoMoreData) {
                textView.text = mTextPulling
                progressView.startAnimation(loadAnimation)
            }
            RefreshState.LoadReleased -> if (!mNoMoreData) {
                textView.text = mTextLoading
            }
            RefreshState.Loading -> if (!mNoMoreData) {
               textView.text = mTextLoading
            }
            RefreshState.ReleaseToLoad -> if (!mNoMoreData) {
                textView.text = mTextRelease
            }
            RefreshState.Refreshing -> if (!mNoMoreData) {
                textView.text = mTextRefreshing
            }
            RefreshState.None -> if (!mNoMoreData) {
                textView.text = mTextPulling
                progressView.startAnimation(loadAnimation)
            }
            else -> {
            }
        }
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (this.mNoMoreData != noMoreData) {
            this.mNoMoreData = noMoreData
            if (noMoreData) {
                progressView.clearAnimation()
                progressView.visibility = GONE
                textView.text = mTextNothing
            } else {
                progressView.visibility = VISIBLE
                textView.text = mTextPulling
            }
        }
        // This runs even when the flag did not change, so calling setNoMoreData(true) again
        // reapplies the hidden progress view and the end text.
        if (noMoreData) {
            progressView.clearAnimation()
            progressView.visibility = GONE
            textView.text = mTextNothing
        }
        return true
    }

    fun setTextColor(@ColorRes resid: Int) {
        // resid is a color resource id, resolved here through the view's resources.
        textView.setTextColor(resources.getColor(resid))
    }
}

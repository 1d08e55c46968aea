package com.tordevia.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 图片/视频轮播的容器（授权页的展示区）；页面由使用方放入。
 */
class VideoImageBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)

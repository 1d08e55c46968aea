/*
 * Reads a navigation bar's styled attributes into one immutable Attrs value. parse first looks up
 * a style reference in the current theme and falls back to the library's own style when the theme
 * has none. It then reads every attribute from the layout attrs, defStyleAttr and that style,
 * giving each one a fallback. Finally it recycles the array and packs the results into Attrs,
 * turning pixel sizes into Float.
 */
package com.tordevia.uilib.navtitle

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import com.tordevia.uilib.R
import com.tordevia.utils.ResUtils

/**
 * 描述：此类用于解析自定义属性，解析到自定义属性集合中
 */
object AttrsParse {
    @Suppress("DEPRECATION")
    fun parse(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): Attrs {
        // resolveAttribute follows references, and outValue.resourceId stays 0 when the theme
        // defines no navigationStyle, which is the case the fallback below checks.
        val outValue = TypedValue()
        //获得默认样式中的navigationStyle属性，navigationStyle属性是一个自定义样式资源
        context.theme.resolveAttribute(R.attr.navigationStyle, outValue, true)

        //如果制定主题没有navigationStyle属性，即设置的该属性为0(即默认值)，则读取默认主题R.style.navigationStyle里的属性
        val resId =
            if (outValue.resourceId == 0) R.style.navigationStyle else outValue.resourceId
        // 返回的array中可能有默认主题R.style.navigationStyle里的属性Id和AttributeSet中设置的属性Id
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.NavigationBar, defStyleAttr, resId
        )
        // The default style gives the back glyph; null only where a theme style sets none.
        val navIconStr = array.getString(R.styleable.NavigationBar_nav_icon)
        // The fallback colours and sizes come from ResUtils and are computed on each call, even
        // when the attribute is set.
        val navIconColor:Int = array.getColor(
            R.styleable.NavigationBar_nav_icon_color,
            ResUtils.getColor(R.color.uilib_color_e6000000)
        )
        // getDimensionPixelSize rounds, and any non-zero size rounds to at least 1 px; the
        // whole-pixel value becomes a Float in Attrs.
        val navIconSize = array.getDimensionPixelSize(
            R.styleable.NavigationBar_nav_icon_size,
            ResUtils.spToPx(14f)
        )
        val navTitle = array.getString(R.styleable.NavigationBar_nav_title)
        // The subtitle attribute is read as a Drawable rather than a string, so it fills
        // subtitleDrawable and is null when unset.
        val navSubtitle = array.getDrawable(R.styleable.NavigationBar_nav_subtitle)
        val horPadding = array.getDimensionPixelSize(
            R.styleable.NavigationBar_hor_padding,
            0 //设为0
        )
        val btnTextSize = array.getDimensionPixelSize(
            R.styleable.NavigationBar_text_btn_text_size,
            ResUtils.spToPx(16.0f)
        )
        // No default is given here, so btnTextColorState is null when neither the attrs nor the
        // style set it.
        val btnTextColor = array.getColorStateList(R.styleable.NavigationBar_text_btn_text_color)
        val titleTextSize = array.getDimensionPixelSize(
            R.styleable.NavigationBar_title_text_size,
            ResUtils.spToPx(17.0f)
        )
        // Its fallback is 16sp, one step below the 17sp plain title size.
        val titleTextSizeWithSubTitle = array.getDimensionPixelSize(
            R.styleable.NavigationBar_title_text_size_with_subTitle,
            ResUtils.spToPx(16.0f)
        )
        val titleTextColor :Int= array.getColor(
            R.styleable.NavigationBar_title_text_color,
            ResUtils.getColor(R.color.uilib_color_black)
        )
        val subTitleSize: Int =  array.getDimensionPixelSize(
            R.styleable.NavigationBar_subTitle_text_size,
            ResUtils.spToPx(14.0f)
        )
        val subTitleTextColor:Int = array.getColor(
            R.styleable.NavigationBar_subTitle_text_color,
            ResUtils.getColor(R.color.uilib_color_666666)
        )
        val lineColor:Int = array.getColor(
            R.styleable.NavigationBar_nav_line_color,
            ResUtils.getColor(R.color.uilib_color_eeeeee)
        )
        // getDimensionPixelOffset truncates instead of rounding, so a 0.75 px line becomes 0 here,
        // where getDimensionPixelSize would give 1.
        val lineHeight = array.getDimensionPixelOffset(R.styleable.NavigationBar_nav_line_height, 0)
        // The status bar flag defaults to true when unset.
        val iStatusBar:Boolean = array.getBoolean(R.styleable.NavigationBar_nav_is_status_bar, true)
        // All reads must come before recycle, because the array must not be used once it is
        // recycled.
        array.recycle()
        return Attrs(
            navIconStr,
            navIconColor,
            navIconSize.toFloat(),
            navTitle,
            navSubtitle,
            horPadding,
            btnTextSize.toFloat(),
            btnTextColor,
            titleTextSize.toFloat(),
            titleTextSizeWithSubTitle.toFloat(),
            titleTextColor,
            subTitleSize.toFloat(),
            subTitleTextColor,
            lineColor,
            lineHeight,
            iStatusBar
        )
    }

    /**
     * Attrs is built by position in parse, so a new field must go in the same place in both lists.
     */
    data class Attrs(
        val navIconText: String?,
        val navIconColorValue: Int,
        val navIconSizeValue: Float,
        val titleText: String?,
        val subtitleDrawable: Drawable?,
        val horPaddingValue: Int,
        val btnTextSizeValue: Float,
        val btnTextColorState: ColorStateList?,
        val titleSize: Float,
        val titleTextSizeWithSubTitle: Float,
        val titleColor:Int,
        val subTitleSize: Float,
        val subTitleTextColor:Int,
        val lineColorValue: Int,
        val lineHeightValue: Int,
        val isStatusBarEnabled:Boolean
    )
}

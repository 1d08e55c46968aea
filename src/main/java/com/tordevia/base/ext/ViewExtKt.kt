/*
 * Data-binding adapters that layout attributes use to set margins, padding, size, gravity,
 * selection, a right drawable and navigation bar styling, plus plain helpers for typewriter
 * animation, tab width and status bar padding. Every adapter has requireAll false, so an omitted
 * Int attribute arrives as 0. The margin adapters differ in how they treat that 0: it either keeps
 * the current value or clears it. Each margin adapter edits the view's own MarginLayoutParams in
 * place and then assigns them back, which makes the view request a new layout.
 */
@file:JvmName("ViewExtKt")

package com.tordevia.base.ext

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.widget.Typewriter
import com.tordevia.uilib.navtitle.NavigationBar
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.StatusBarUtils
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 将长文本转换为打字机
 * @param text String
 */
suspend fun Typewriter.animateTextWithTypewriter(text: String) =
    suspendCancellableCoroutine<Unit> { cont ->
        setOnFinish {
            // Suspends until the finish callback fires. The empty lambda is the onCancellation
            // handler for a resume that arrives after cancellation.
            cont.resume(Unit) {}
        }
        start(text)
        // If the calling coroutine is cancelled, stop is called on the Typewriter.
        cont.invokeOnCancellation {
            stop()
        }
    }

/**
 * 将String类型对齐方式转变为对应的整型
 * @param gravity String
 * @return Int
 */
fun parseGravity(gravity: String): Int = when (gravity) {
    "start" -> Gravity.START
    "end" -> Gravity.END
    "center" -> Gravity.CENTER
    else -> Gravity.NO_GRAVITY
}

/**
 * BindingAdapter扩展方法，实现View的Margin参数，输入参数不进行dp换算，为 0 时保留原有 Margin
 *
 * @receiver View
 * @param top Int
 * @param start Int
 * @param end Int
 * @param bottom Int
 */
@BindingAdapter(
    requireAll = false,
    value = ["bindMarginDefaultTop", "bindMarginDefaultStart", "bindMarginDefaultEnd", "bindMarginDefaultBottom"]
)
/**
 * Values are raw pixels with no dp conversion, and 0 keeps the current margin. For example,
 * setting only bindMarginDefaultTop to 24 sets top to 24 px and re-reads the other three from the
 * current params.
 */
fun View.setMarginDefault(
    top: Int = 0,
    start: Int = 0,
    end: Int = 0,
    bottom: Int = 0
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
        // Inside run, layoutParams is the view's property and is the same object as this, so each
        // zero falls back to its own current value.
        setMargins(
            if (start == 0) (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                ?: 0 else start,
            if (top == 0) (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0 else top,
            if (end == 0) (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0 else end,
            if (bottom == 0) (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: 0 else bottom
        )
        // Mutating the params alone requests no layout; assigning them back does.
        layoutParams = this
    }
}

/**
 * BindingAdapter扩展方法，实现View的Margin参数，输入参数为逻辑像素dp(换算为像素，为 0 时 Margin 为 0)
 *
 * @receiver View
 * @param top Int
 * @param start Int
 * @param end Int
 * @param bottom Int
 */
@BindingAdapter(
    requireAll = false,
    value = ["bindForceMarginTop", "bindForceMarginStart", "bindForceMarginEnd", "bindForceMarginBottom"]
)
/**
 * Overwrites all four sides. A nonzero value is converted with ResUtils.dp2px, and 0 or an omitted
 * side becomes 0. For example, setting only bindForceMarginStart to 8 also clears top, end and
 * bottom.
 */
fun View.setForceMargin(
    top: Int = 0,
    start: Int = 0,
    end: Int = 0,
    bottom: Int = 0
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
        setMargins(
            if (start == 0) 0 else ResUtils.dp2px(start),
            if (top == 0) 0 else ResUtils.dp2px(top),
            if (end == 0) 0 else ResUtils.dp2px(end),
            if (bottom == 0) 0 else ResUtils.dp2px(bottom)
        )
        layoutParams = this
    }
}

/**
 * BindingAdapter扩展方法，实现View的Margin参数，输入参数为逻辑像素dp(换算为像素，为 0 时保留原有 Margin)
 *
 * @receiver View
 * @param top Int
 * @param start Int
 * @param end Int
 * @param bottom Int
 */
@BindingAdapter(
    requireAll = false,
    value = ["bindMarginTop", "bindMarginStart", "bindMarginEnd", "bindMarginBottom"]
)
/**
 * Converts dp like the force variant, but 0 keeps the existing margin, so this adapter cannot
 * clear a side to 0.
 */
fun View.setMargin(
    top: Int = 0,
    start: Int = 0,
    end: Int = 0,
    bottom: Int = 0
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
        setMargins(
            if (start == 0) (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                ?: 0 else ResUtils.dp2px(start),
            if (top == 0) (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0 else ResUtils.dp2px(top),
            if (end == 0) (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd
                ?: 0 else ResUtils.dp2px(end),
            if (bottom == 0) (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: 0 else ResUtils.dp2px(bottom)
        )
        layoutParams = this
    }
}

/**
 * 设定Padding
 *
 * @receiver View
 * @param top Int
 * @param start Int
 * @param end Int
 * @param bottom Int
 */
@BindingAdapter(
    requireAll = false,
    value = ["bindPaddingTop", "bindPaddingStart", "bindPaddingEnd", "bindPaddingBottom"]
)
/**
 * Works on any View because padding needs no layout-params cast. Nonzero values go through dp2px,
 * and 0 keeps the current padding on that side.
 */
fun View.setPaddingDp(
    top: Int = 0,
    start: Int = 0,
    end: Int = 0,
    bottom: Int = 0
) {
    setPadding(
        if (start == 0) paddingLeft else ResUtils.dp2px(start),
        if (top == 0) paddingTop else ResUtils.dp2px(top),
        if (end == 0) paddingRight else ResUtils.dp2px(end),
        if (bottom == 0) paddingBottom else ResUtils.dp2px(bottom)
    )
}

/**
 * 设置选中状态
 * @receiver View
 * @param selected Boolean
 */
@BindingAdapter(
    requireAll = false,
    value = ["bindSelected"]
)
fun View.setViewSelected(
    selected: Boolean = false
) {
    // Drives state_selected in selector drawables and colour lists.
    isSelected = selected
}

/**
 * 设置View的Width, Height
 * @receiver View
 * @param width Float
 * @param height Float
 */
@BindingAdapter(
    requireAll = false,
    value = ["bindWidth", "bindHeight"]
)
/**
 * Values are pixels with no dp conversion, and toInt truncates, so 120.7 becomes 120. Anything at
 * or below 0, including an omitted attribute or -1, becomes WRAP_CONTENT.
 */
fun View.setWidthHeight(
    width: Float,
    height: Float
) {
    // A view without layout params yet is left untouched.
    val layoutParams = layoutParams ?: return
    layoutParams.width =
        if (width <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else width.toInt()
    layoutParams.height =
        if (height <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else height.toInt()
    this.layoutParams = layoutParams
}

/**
 * 将 TabLayout 各 Tab 自定义布局的最小宽度设为屏幕宽度的四分之一
 * @receiver TabLayout
 */
fun TabLayout.setTabMinWidth() {
    // A quarter of the screen width. A 1080 px screen gives 270f, which becomes 270.
    val width = ScreenUtils.getContextScreenWidth(context) / 4F
    for (i in 0 until tabCount) {
        // Only tabs that have a custom view are changed, and only tabs present at call time. Tabs
        // added later need another call.
        getTabAt(i)?.customView?.minimumWidth = width.toInt()
    }
}

/**
 * 设置 layout_gravity
 * @receiver View
 * @param gravity String?
 */
@BindingAdapter(
    requireAll = false,
    value = ["layout_gravity"]
)
fun View.setLayoutGravity(
    gravity: String?
) {
    val lp = layoutParams
    // A null attribute leaves the params untouched. parseGravity maps only "start", "end" and
    // "center", and any other string becomes NO_GRAVITY.
    gravity?.let {
        val g = parseGravity(it)
        // Only LinearLayout and FrameLayout params get the gravity. For RelativeLayout and other
        // params nothing changes, but they are still assigned back.
        when (lp) {
            is LinearLayout.LayoutParams -> lp.gravity = g
            is FrameLayout.LayoutParams -> lp.gravity = g
            is RelativeLayout.LayoutParams -> {}
        }
        layoutParams = lp
    }
}

/**
 * 设置 TextView 右侧的 Drawable
 * @receiver TextView
 * @param resId Int
 */
@BindingAdapter(
    requireAll = false,
    value = ["drawable_right"]
)
fun TextView.setDrawableRight(resId: Int) {
    // Resource 0 means nothing to set, so existing compound drawables stay and binding 0 does not
    // clear them.
    if (resId != 0) {
        val drawable = ContextCompat.getDrawable(AppUtils.getApp(), resId)
        // setCompoundDrawables uses the drawable's bounds as given, so bounds are set to its
        // intrinsic size first.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // Passing null for the other three sides removes any left, top or bottom drawable.
        setCompoundDrawables(null, null, drawable, null)
    }
}

/**
 * 终端渠道下设置标题与返回图标加粗
 * @receiver NavigationBar
 * @param boo Boolean
 */
@BindingAdapter(
    requireAll = false,
    value = ["navChannelCheck"]
)
fun NavigationBar.setNavChannelCheck(
    boo: Boolean = false
) {
    // Requires both the flag and the terminal channel. Passing false does not undo bold styling
    // applied earlier.
    if (boo && ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) {
        titleView?.setTypeface(null, Typeface.BOLD)
        // Replaces the back button text with the bold back string resource.
        navBack?.text = ResUtils.getString(com.tordevia.uilib.R.string.font_icon_back_bold)
    }
}

/**
 * 设置View与状态栏顶部对齐
 *
 * @receiver View
 */
fun View.applyStatusBarPadding() {
    // Replaces the top padding with the status bar height instead of adding to it. Repeated calls
    // do not accumulate, and any earlier top padding is lost.
    setPadding(
        paddingLeft,
        StatusBarUtils.getStatusBarHeight(context),
        paddingRight,
        paddingBottom
    )
}

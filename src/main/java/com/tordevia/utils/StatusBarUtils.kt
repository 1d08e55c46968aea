/*
 * Reads theme colors and system bar heights, and sets status bar color and icon darkness for an
 * Activity's window. The main styling path is setFullScreenStatusBar, then applyStatusBarStyle,
 * then applyStatusBarColor or applyStatusBarColorDark, and finally setMeizuDarkIcon or
 * setDecorViewDarkIcon. Each of these helpers reads, modifies and writes back the decor view's
 * systemUiVisibility flags, so later steps must reread those flags rather than reuse an older
 * copy. Navigation bar height is always delivered through a callback. On API 30+ it is read
 * directly from window metrics; on older versions it comes from an insets listener that calls
 * dispatchNavBarInsets.
 */
package com.tordevia.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RomUtils
import java.lang.reflect.Field

object StatusBarUtils {

    @ColorInt
    @JvmStatic
    fun getColorPrimaryDark(context: Context): Int {
        val typedArray =
            context.theme.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.colorPrimaryDark))
        val primaryDarkColor =
            typedArray.getColor(0, -1) // 默认值，如果找不到attr会返回这个值
        // The color is read before the TypedArray is recycled; reading from it after recycle is
        // not allowed.
        typedArray.recycle()
        return primaryDarkColor
    }

    /**
     * applyStatusBarStyle uses this value to size the status bar area of the content background in
     * full-screen mode.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        return BarUtils.getStatusBarHeight()
    }

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        return BarUtils.getNavBarHeight()
    }

    /**
     * 通过 DecorView 的 WindowInsets 监听获取底部导航栏高度（用于 API 30 以下）。
     * 非 Activity 或取不到 DecorView 时回调 0。
     */
    @SuppressLint("InternalInsetResource")
    @Keep
    @JvmStatic
    fun getLegacyNavBarHeight(context: Context, callBack: (Int) -> Unit) {
        // Without an Activity window, the callback receives 0 synchronously and no listener is
        // installed.
        val contentView = (context as? Activity)?.window?.decorView ?: run {
            callBack(0)
            return
        }

        // This replaces any earlier insets listener on the decor view. It fires on every insets
        // dispatch, so the callback can run several times, and it runs only once insets are
        // applied.
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
            dispatchNavBarInsets(callBack, v, insets)
        }
    }

    /**
     * 使用新 API 异步获取底部导航栏高度。
     */
    @JvmStatic
    fun getNavBarHeightAsync(context: Context, callBack: (Int) -> Unit) {
        // On this branch the callback runs synchronously before the method returns. Because
        // visibility is ignored, a currently hidden navigation bar still reports its height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30+：
            // 1. 获取 WindowManager。
            val windowManager = context.getSystemService(WindowManager::class.java)

            // 2. 通过 currentWindowMetrics 获取当前窗口的度量信息，它包含 Insets 信息。
            val windowMetrics = windowManager!!.currentWindowMetrics

            // 3. 使用 getInsetsIgnoringVisibility 获取导航栏 Insets，
            //    传入类型 Type.navigationBars() 确保只获取导航栏的 Insets。
            val navigationInsets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())

            // 4. 底部 Insets (`navigationInsets.bottom`) 的值就是底部导航栏高度。
            val navigationBarHeight = navigationInsets.bottom

            callBack(navigationBarHeight)
        } else {
            // 对于 API < 30，使用兼容方法 getLegacyNavBarHeight
            getLegacyNavBarHeight(context, callBack)
        }
    }

    /**
     * Reports only the bottom edge of the navigation bar insets. For example, a landscape layout
     * with the bar on the side has bottom 0, so the callback gets 0.
     */
    @JvmStatic
    fun dispatchNavBarInsets(
        callBack: (Int) -> Unit,
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // 使用导航栏 Insets
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val bottomInset = systemBars.bottom
        if (bottomInset > 0) {
            // 大于 0 说明有底部导航栏
            callBack(bottomInset)
        } else {
            // 等于 0 说明没有底部导航栏
            callBack(0)
        }

        // The insets are returned unchanged, so this listener does not consume them.
        return insets
    }

    // --------------------------------------状态栏设置--------------------------------------------

    /**
     * @param activity 页面 activity 对象
     * @param type 状态栏模式："light" 或 "dark"，其他值不做处理
     */
    @JvmStatic
    fun setStatusBarMode(activity: Activity, type: String) {
        // Any value other than these two is ignored. The work is posted to the decor view so it
        // runs on the UI thread after the current message.
        if (type == "light" || type == "dark") {
            // 延迟到 DecorView 的消息队列中执行
            activity.window.decorView.post { applyStatusBarMode(activity, type) }
        }
    }

    @JvmStatic
    fun applyStatusBarMode(activity: Activity, type: String) {

        // Any exception from the insets request or from BarUtils is discarded without notice.
        runCatching {
            activity.window.decorView.requestApplyInsets()
            when (type) {
                "light" -> {
                    // "light" passes false to BarUtils.setStatusBarLightMode, and "dark" passes
                    // true.
                    BarUtils.setStatusBarLightMode(activity, false)
                }

                "dark" -> {
                    BarUtils.setStatusBarLightMode(activity, true)
                }
            }
        }
    }

    @JvmStatic
    fun setFullScreenStatusBar(context: Activity, isFullScreen: Boolean) {
        // 使用主题的 colorPrimaryDark 颜色
        val colorPrimaryDark = getThemePrimaryDarkColor(context)

        // In the non-full-screen case, the color goes onto the window's status bar and no layout
        // flags are changed.
        if (!isFullScreen) {
            applyStatusBarStyle(colorPrimaryDark, context, isFullScreen)
            return
        }

        // 设置透明状态栏
        val window = context.window ?: return

        // The bar is made transparent, and applyStatusBarStyle then paints the status bar area
        // through the content view's background.
        window.statusBarColor = Color.TRANSPARENT
        applyStatusBarStyle(colorPrimaryDark, context, isFullScreen)

        // Flags are reread here because applyStatusBarStyle has just rewritten the
        // light-status-bar bit. OR-ing keeps that bit and lets content lay out behind the status
        // bar.
        var flags = window.decorView.systemUiVisibility
        flags = flags or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.decorView.systemUiVisibility = flags
    }

    @JvmStatic
    fun setStatusBarColor(window: Window, @ColorInt statusColor: Int) {
        // 只设置状态栏颜色
        window.statusBarColor = statusColor
    }


    /**
     * 设置状态栏图标为浅色，并在 color 不为空时设置状态栏颜色
     */
    @JvmStatic
    fun applyStatusBarColor(window: Window, @ColorInt color: Int? = null) {
        // On Meizu the reflective flag is tried first. setMeizuDarkIcon then also applies the
        // standard decor view flag.
        if (RomUtils.isMeizu()) {
            setMeizuDarkIcon(window, false)
        } else {
            setDecorViewDarkIcon(window, false)
        }

        if (color != null) {
            setStatusBarColor(window, color)
        }
    }

    /**
     * 设置状态栏图标为深色，并在 color 不为空时设置状态栏颜色；
     * 深色图标设置失败时状态栏颜色使用 #dddddd
     */
    @JvmStatic
    fun applyStatusBarColorDark(window: Window, @ColorInt color: Int? = null) {
        // The non-Meizu branch counts as success unconditionally, so the supplied color is used as
        // given.
        val configSuccess = if (RomUtils.isMeizu()) {
            setMeizuDarkIcon(window, true)
        } else {
            setDecorViewDarkIcon(window, true)
            true
        }

        if (color != null) {
            if (configSuccess) setStatusBarColor(window, color) else setStatusBarColor(window, Color.parseColor("#dddddd"))
        }
    }

    /**
     * 设置魅族手机状态栏字体颜色
     *
     * @param window Window
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 始终返回 true
     */
    @JvmStatic
    fun setMeizuDarkIcon(window: Window?, dark: Boolean): Boolean {
        if (window != null) {
            try {
                // The static flag bit and the per-window meizuFlags field are read by reflection.
                // The bit is set or cleared, and the attributes are reassigned so the window
                // applies them.
                val lp: WindowManager.LayoutParams = window.attributes
                val darkFlag: Field = WindowManager.LayoutParams::class.java
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags: Field = WindowManager.LayoutParams::class.java
                    .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                val bit: Int = darkFlag.getInt(null)
                var value: Int = meizuFlags.getInt(lp)
                value = if (dark) {
                    value or bit
                } else {
                    value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                window.attributes = lp
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // This runs whether or not reflection fails, so the standard light-status-bar flag
                // is always updated.
                setDecorViewDarkIcon(window, dark)
            }
        }
        return true
    }

    /**
     * 通过 DecorView 的 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 设置状态栏图标颜色
     *
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     * @param window Window对象，用于获取DecorView
     */
    @JvmStatic
    fun setDecorViewDarkIcon(window: Window, dark: Boolean) {
        var systemUiVisibility: Int = window.decorView.systemUiVisibility
        // The bit is added only when it is absent and removed only when it is present. For
        // example, with the bit set and dark false, xor clears it, while every other flag is kept.
        systemUiVisibility =
            if (dark && (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and systemUiVisibility) == 0) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else if (!dark && (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and systemUiVisibility) != 0) {
                systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                systemUiVisibility
            }
        window.decorView.systemUiVisibility = systemUiVisibility
    }


    @JvmStatic
    fun applyStatusBarStyle(
        @ColorInt statusColor: Int,
        context: Activity,
        isFullScreen: Boolean
    ) {
        // Full screen paints the status bar color into a content background of status bar height,
        // instead of using the window color.
        if (isFullScreen) {
            val statusBarHeight = getStatusBarHeight(context)

            // 通过内容视图背景绘制状态栏区域
            context.findViewById<View?>(android.R.id.content)?.let { contentView ->
                contentView.background =
                    FullScreenContentBgDrawable(statusColor, statusBarHeight)
            }
        } else {
            context.window?.run {
                // 应用状态栏颜色
                statusBarColor = statusColor
            }
        }

        val isWhiteStatusBar = ColorUtils.isLightColor(statusColor)
        // In full screen the window stays transparent. Icon darkness still follows statusColor: a
        // light color gives dark icons.
        val themePrimaryDarkColor = if (isFullScreen) Color.TRANSPARENT else statusColor
        if (isWhiteStatusBar) {
            applyStatusBarColorDark(context.window, themePrimaryDarkColor)
        } else {

            applyStatusBarColor(context.window, themePrimaryDarkColor)
        }
    }


    /**
     * Resolves colorPrimaryDark from the context's theme and returns -1 when the attribute is not
     * found.
     */
    @ColorInt
    @JvmStatic
    fun getThemePrimaryDarkColor(context: Context): Int {
        val typedArray =
            context.theme.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.colorPrimaryDark))
        val primaryDarkColor =
            typedArray.getColor(0, -1) // 默认值，如果找不到attr会返回这个值
        typedArray.recycle()
        return primaryDarkColor
    }
}

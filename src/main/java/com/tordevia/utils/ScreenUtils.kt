package com.tordevia.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.tordevia.utils.enums.ScreenType
import java.util.Locale
import kotlin.math.sqrt

/**
 * 屏幕工具类
 * 
 * 提供屏幕相关的实用功能，包括：
 * - 屏幕尺寸测量（像素和密度）
 * - 屏幕类型检测（手机、平板、折叠屏）
 * - 屏幕方向检测
 * - 多种检测策略综合判断
 *
 */
object ScreenUtils {

    /**
     * 通过 Activity 的 DisplayMetrics 获取高度（以像素为单位）。
     *
     * 说明：
     * - 如果获取不到 DisplayMetrics，将调用 [getActivityScreenHeight] 获取高度。
     *
     * @param activity 要获取高度的 Activity。
     * @return Activity 对应的高度（以像素为单位）。
     */
    @JvmStatic
    fun getActivityHeightPixels(activity: Activity?): Int {
        return if (activity != null && activity.resources != null && activity.resources.displayMetrics != null) {
            activity.resources.displayMetrics.heightPixels
        } else getActivityScreenHeight(activity)
    }

    /**
     * 通过 Activity 的 DisplayMetrics 获取宽度（以像素为单位）。
     *
     * 说明：
     * - 如果获取不到 DisplayMetrics，将调用 [getActivityScreenWidth] 获取宽度。
     *
     * @param activity 要获取宽度的 Activity。
     * @return Activity 对应的宽度（以像素为单位）。
     */
    @JvmStatic
    fun getActivityWidthPixels(activity: Activity?): Int {
        return if (activity != null && activity.resources != null && activity.resources.displayMetrics != null) {
            activity.resources.displayMetrics.widthPixels
        } else getActivityScreenWidth(activity)
    }

    /**
     * 通过对角线长度获取屏幕类型
     * 基于屏幕对角线物理尺寸的判断方法
     * @param context 应用上下文
     * @return 屏幕类型（SCREEN_TYPE_12/SCREEN_TYPE_13/SCREEN_TYPE_15）
     */
    @JvmStatic
    fun getScreenTypeByDiagonal(context: Context): ScreenType {
        // Metrics come from getRealDisplayMetrics, so the diagonal reflects the full display
        // rather than this activity's window.
        val displayMetrics = getRealDisplayMetrics(context)
        val xDpi = displayMetrics.xdpi
        val yDpi = displayMetrics.ydpi
        // A zero or negative dpi would make the inch values below infinite or negative, so phone
        // type is returned instead.
        if (xDpi <= 0 || yDpi <= 0) {
            return ScreenType.SCREEN_TYPE_12 // 默认手机类型
        }
        val widthInches = displayMetrics.widthPixels / xDpi
        val heightInches = displayMetrics.heightPixels / yDpi
        // Each side is pixels divided by that axis's dots per inch, giving inches. For example,
        // 1600 px at 320 xdpi is 5.0 in and 2560 px at 320 ydpi is 8.0 in, so the diagonal is
        // about 9.43 in and the result is SCREEN_TYPE_12.
        val diagonalInches = sqrt(widthInches * widthInches + heightInches * heightInches).toDouble()
        // The bounds are strict: exactly 15.0 in maps to SCREEN_TYPE_13, and exactly 13.0 in maps
        // to SCREEN_TYPE_12.
        return if (diagonalInches > 15.0) {
            ScreenType.SCREEN_TYPE_15 // 15英寸+，平板
        } else if (diagonalInches > 13.0) {
            ScreenType.SCREEN_TYPE_13 // 13英寸，折叠屏
        } else {
            ScreenType.SCREEN_TYPE_12 // 手机/其他
        }
    }

    /**
     * 通过系统布局和宽度判断屏幕类型
     * 
     * 基于Android系统屏幕布局常量和实际宽度的判断方法。
     * 通过ConfigurationScreenLayout 和最小边长度来确定设备类型。
     * 
     * 屏幕布局判断:
     * - `Configuration.SCREENLAYOUT_SIZE_LARGE` 及以上 (>= 3): 大屏幕设备，继续判断
     * - 其他值: 手机类型，返回 SCREEN_TYPE_12
     * 
     * 尺寸判断阈值:
     * - 1000dp+ : 15英寸及以上平板 -> SCREEN_TYPE_15
     * - 800dp+  : 13英寸左右(折叠屏) -> SCREEN_TYPE_13
     * - 其他    : 12英寸以下手机 -> SCREEN_TYPE_12
     * 
     * 竖屏修正:
     * 竖屏模式下会减去状态栏高度。
     * 
     * @param context 应用上下文，用于获取配置和系统信息
     * @return 屏幕类型枚举，基于布局和尺寸判断的结果
     * 
     * @see Configuration.SCREENLAYOUT_SIZE_LARGE 大屏幕布局常量
     * @see getScreenTypeByDiagonal 对角线长度判断方法
     * @see StatusBarUtils.getStatusBarHeight 状态栏高度获取
     */
    @JvmStatic
    fun getScreenTypeByLayout(context: Context): ScreenType {
        val configuration = context.resources.configuration
        // The mask keeps only the size bits of screenLayout, so the >= comparison orders SMALL,
        // NORMAL, LARGE and XLARGE.
        val screenLayoutSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        
        // 只要是 LARGE 及以上，就需要进一步判断
        if (screenLayoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // The smaller of the current width and height in dp is used, so rotating the device
            // does not change the result.
            var smallestWidthDp = Math.min(configuration.screenWidthDp, configuration.screenHeightDp)

            // 竖屏时减去状态栏高度
            if (!isLandscape(context)) {
                // The status bar height is subtracted from a dp value as returned, with no unit
                // conversion. Only portrait mode takes this reduction, so the same device can land
                // in a lower bucket when upright.
                smallestWidthDp -= StatusBarUtils.getStatusBarHeight(context)
            }
            
            // The thresholds are inclusive: exactly 1000 gives SCREEN_TYPE_15 and exactly 800
            // gives SCREEN_TYPE_13.
            return when {
                // 15寸及以上平板，通常最小边 >= 1000dp
                smallestWidthDp >= 1000 -> ScreenType.SCREEN_TYPE_15
                
                // 折叠屏在展开时，通常 >= 800dp
                smallestWidthDp >= 800 -> ScreenType.SCREEN_TYPE_13
                
                // 普通平板或大屏折叠
                else -> ScreenType.SCREEN_TYPE_12
            }
        }
        
        // 普通手机
        return ScreenType.SCREEN_TYPE_12
    }

    /**
     * 通过设备型号判断屏幕类型
     * 基于设备型号名称的主观判断方法
     * @param context 应用上下文
     * @return 屏幕类型（SCREEN_TYPE_12/SCREEN_TYPE_13/SCREEN_TYPE_15）
     */
    @JvmStatic
    fun getScreenTypeByModel(context: Context): ScreenType {
        // Locale.ROOT keeps lowercasing independent of the device language. For example, in a
        // Turkish locale "I" would otherwise not become "i".
        val model = Build.MODEL.lowercase(Locale.ROOT)

        // 平板关键词（15寸）
        val tabletKeywords = listOf("pad", "tablet", "matepad", "galaxy tab", "mediapad")

        // 折叠屏关键词（13寸）
        val foldKeywords = listOf("fold", "flip")

        return when {
            // Tablet keywords are checked first, so a model containing both "pad" and "fold" is
            // classed as SCREEN_TYPE_15. Matching is by substring, so "pad" also matches longer
            // names.
            tabletKeywords.any { model.contains(it) } -> ScreenType.SCREEN_TYPE_15
            foldKeywords.any { model.contains(it) } -> ScreenType.SCREEN_TYPE_13
            else -> ScreenType.SCREEN_TYPE_12
        }
    }

    /**
     * 获取真实的显示指标（包括完整的 xdpi/ydpi）
     * 
     * @param context 应用上下文
     * @return 显示指标对象
     */
    @JvmStatic
    fun getRealDisplayMetrics(context: Context): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        
        // API 30+ 使用 currentWindowMetrics 获取窗口尺寸
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            displayMetrics.widthPixels = bounds.width()
            displayMetrics.heightPixels = bounds.height()
            
            // 尝试获取更准确的 DPI
            val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                displayManager.getDisplay(Display.DEFAULT_DISPLAY)
            } else {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay
            }
            
            // getRealMetrics overwrites widthPixels and heightPixels with the full display size,
            // replacing the window bounds set just above. When no display is returned, the window
            // bounds remain.
            display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            val display = windowManager.defaultDisplay
            display.getRealMetrics(displayMetrics)
        }
        
        // 确保 DPI 值合理，如果获取到的 xdpi 异常，使用资源中的 DPI
        if (displayMetrics.xdpi < 50 || displayMetrics.xdpi > 1000) {
            displayMetrics.xdpi = context.resources.displayMetrics.xdpi
            displayMetrics.ydpi = context.resources.displayMetrics.ydpi
        }
        
        return displayMetrics
    }

    /**
     * 获取屏幕类型（综合判断）
     * 采用多种策略综合判断：
     * 1. 对角线计算
     * 2. 系统布局判断
     * 3. 设备型号判断
     * 
     * @param context 应用上下文
     * @return 屏幕类型枚举
     */
    @JvmStatic
    fun getScreenType(context: Context): ScreenType {
        // 对角线判断（基于物理尺寸）
        val diagonalType = getScreenTypeByDiagonal(context)
        // 系统布局判断
        val layoutType = getScreenTypeByLayout(context)
        // 设备型号判断
        val modelType = getScreenTypeByModel(context)
        
        // 如果有任何一种方法判断为平板，则返回平板
        if (diagonalType == ScreenType.SCREEN_TYPE_15 || 
            layoutType == ScreenType.SCREEN_TYPE_15 || 
            modelType == ScreenType.SCREEN_TYPE_15) {
            // The largest type reported by any one of the three strategies wins. One strategy
            // answering SCREEN_TYPE_15 overrides the other two.
            return ScreenType.SCREEN_TYPE_15
        }
        // 如果有任何一种方法判断为折叠屏，则返回折叠屏
        if (diagonalType == ScreenType.SCREEN_TYPE_13 || 
            layoutType == ScreenType.SCREEN_TYPE_13 || 
            modelType == ScreenType.SCREEN_TYPE_13) {
            return ScreenType.SCREEN_TYPE_13
        }
        return ScreenType.SCREEN_TYPE_12
    }

    /**
     * 判断是否为横屏模式
     * 
     * @param context 应用上下文
     * @return true 为横屏，false 为竖屏
     */
    @JvmStatic
    fun isLandscape(context: Context): Boolean {
        val orientation = context.resources.configuration.orientation
        // Any orientation other than landscape, including undefined, counts as portrait here.
        return orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * 检查是否为大屏设备
     * @param context 应用上下文
     * @return 是否为大屏设备
     */
    @JvmStatic
    fun isLargeScreenLayout(context: Context): Boolean {
        val configuration = context.resources.configuration
        val screenLayoutSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

        // 只要布局是 LARGE 及以上，就视为大屏设备（平板或折叠屏展开）
        return screenLayoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * 通过 blankj 的 ScreenUtils 获取应用屏幕高度
     * @return 应用屏幕高度（单位：像素）
     */
    @JvmStatic
    fun getAppScreenHeight(): Int {
        // The result comes straight from the library helper, with no Context involved.
        return com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight()
    }

    /**
     * 通过 Activity 的 DisplayMetrics 获取屏幕高度（以像素为单位）。
     *
     * 说明：
     * 获取不到 DisplayMetrics 时改用 [getScreenHeight] 获取高度。
     *
     * @param activity 要获取高度的 Activity。
     * @return 屏幕高度（以像素为单位）。
     */
    @JvmStatic
    fun getActivityScreenHeight(activity: Activity?): Int {
        return if (activity != null && activity.resources != null && activity.resources.displayMetrics != null) {
            activity.resources.displayMetrics.heightPixels
        } else getScreenHeight()
    }

    /**
     * 通过 [Context] 的 DisplayMetrics 获取屏幕高度（以像素为单位）。
     *
     * 说明：
     * 获取不到 DisplayMetrics 时会再次调用自身。
     *
     * @param context 要获取高度的 [Context]。
     * @return 屏幕高度（以像素为单位）。
     */
    @JvmStatic
    fun getContextScreenHeight(context: Context): Int {
        return if (context.resources != null && context.resources.displayMetrics != null) {
            context.resources.displayMetrics.heightPixels
        } else getContextScreenHeight(context)
    }

    /**
     * 通过 blankj 的 ScreenUtils 获取屏幕高度
     *
     * @return 屏幕高度（以像素为单位）
     */
    @JvmStatic
    fun getScreenHeight(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
    }

    /** 通过 blankj 的 ScreenUtils 获取屏幕宽度（以像素为单位） */
    @JvmStatic
    fun getScreenWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    /**
     * 通过 Activity 的 DisplayMetrics 获取屏幕宽度（以像素为单位）。
     *
     * 说明：
     * 获取不到 DisplayMetrics 时改用 [getScreenWidth] 获取宽度。
     *
     * @param activity 要获取宽度的 Activity。
     * @return 屏幕宽度（以像素为单位）。
     */
    @JvmStatic
    fun getActivityScreenWidth(activity: Activity?): Int {
        return if (activity != null && activity.resources != null && activity.resources.displayMetrics != null) {
            activity.resources.displayMetrics.widthPixels
        } else getScreenWidth()
    }

    /**
     * 通过 [Context] 的 DisplayMetrics 获取屏幕宽度（以像素为单位）。
     *
     * 说明：
     * 获取不到 DisplayMetrics 时会再次调用自身。
     *
     * @param context 要获取宽度的 [Context]。
     * @return 屏幕宽度（以像素为单位）。
     */
    @JvmStatic
    fun getContextScreenWidth(context: Context): Int {
        return if (context.resources != null && context.resources.displayMetrics != null) {
            context.resources.displayMetrics.widthPixels
        } else getContextScreenWidth(context)
    }
}

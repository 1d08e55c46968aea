package com.tordevia.base.component

/**
 * 页面的共同约定：状态栏、横竖屏和页面打开时的回调
 */
interface IBaseActivity {

    /** 内容是否画到状态栏下面 */
    fun isDrawToStatusBar(): Boolean

    /** 是否全屏（状态栏透明，内容自己留边） */
    fun isFullScreen(): Boolean

    /** 页面打开（创建或收到新的 Intent）时调用 */
    fun onPageOpen()

    /** 平板转为竖屏时调用 */
    fun verticalScreen()

    /** 平板转为横屏时调用 */
    fun landscapeScreen()
}

/*
 * Resizes the content container, and in landscape the left menu target, as a drawer slides. In
 * portrait the container stays at 95% of the activity width. In landscape, slideOffset moves the
 * drawer's hidden width out of the container and into the menu.
 */
package com.tordevia.main.fag

import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.enums.ScreenType

internal fun HomeTerminalIpaidGovernmentFragment.containerSlide(slideOffset: Float) {
    //处理容器滑动过程中的宽度，动态宽度基于占比加上拖动的距离
    var naviWidth = 0
    var naviVisibleWidth = 0
    if (!isLand()) { //如果是竖屏，逻辑比较简单
        val pWidth = (ScreenUtils.getActivityWidthPixels(activity) * 0.95).toInt()
        val pche = mBinding.containerChild.layoutParams
        pche.width = pWidth
        mBinding.containerChild.layoutParams = pche
    } else { //如果是横屏，还需要动态考虑左侧导航栏的宽度
        naviWidth = mBinding.llDrawStart.layoutParams.width
        naviVisibleWidth = mBinding.leftMenu.layoutParams.width
        val leftPadding = naviWidth - naviVisibleWidth
        var ratio = 0.9
        if (isLand()) {
            when (context?.let { ScreenUtils.getScreenType(it) }) { //按屏幕类型调整容器宽度占比
                ScreenType.SCREEN_TYPE_15 -> ratio = 0.85
                ScreenType.SCREEN_TYPE_13 -> ratio = 0.8
                else -> ratio = 0.75
            }
        }
        // Example: width 1000, ratio 0.85, naviWidth 280, visible 80 and offset 0.5 give a
        // container of 850 - 100 = 750 and a menu of 80 + 100 = 180, since both use the same
        // shift.
        val pWidth = (ScreenUtils.getActivityWidthPixels(activity) * ratio).toInt() - (leftPadding * slideOffset).toInt()
        val pche = mBinding.containerChild.layoutParams
        pche.width = pWidth
        mBinding.containerChild.layoutParams = pche
        val pleftMenu = mBinding.leftMenuTarget.layoutParams
        pleftMenu.width = naviVisibleWidth + (leftPadding * slideOffset).toInt()
        mBinding.leftMenuTarget.layoutParams = pleftMenu
    }
}

/*
 * Sizes the fragment's content container from the activity width. In landscape, the container
 * gives up the extra drawer width in step with slideOffset, and the drawer's target strip gains
 * exactly those pixels.
 */
package com.tordevia.main.fag

import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.enums.ScreenType

internal fun HomeTerminalIPaidFragment.applyContainerWithe(slideOffset: Float) {
    // In portrait the container is fixed at 95% of the width and slideOffset has no effect.
    if (!isLand()) {
        val containerWidth = (ScreenUtils.getActivityWidthPixels(activity) * 0.95).toInt()
        mBinding.containerChild.layoutParams = mBinding.containerChild.layoutParams.apply {
            width = containerWidth
        }
        return
    }
    // Reserved width is the drawer's width beyond the bare menu: with a 400 px drawer and a 100 px
    // menu it is 300, so at slideOffset 0.5 the container loses 150 px and the target strip gains
    // 150.
    val mMinReservedWidth = mBinding.llDrawStart.layoutParams.width - mBinding.leftMenu.layoutParams.width
    val screenWidth = ScreenUtils.getActivityWidthPixels(activity)
    // The container shrinks by the part of the drawer that has slid open
    val containerWidth = (if (isLand()) {
        // Screen type 13 maps to 80% of the width and type 15 to 85%; any other type, or a null
        // context, falls to 75%.
        when (
            when (context?.let { ScreenUtils.getScreenType(it) }) {
                ScreenType.SCREEN_TYPE_13 -> 2
                ScreenType.SCREEN_TYPE_15 -> 1
                else -> 0
            }
        ) {
            1 -> (screenWidth * 0.85).toInt()
            2 -> (screenWidth * 0.80).toInt()
            else -> (screenWidth * 0.75).toInt()
        }
    } else {
        (screenWidth * 0.9).toInt()
    }) - (mMinReservedWidth * slideOffset).toInt()
    mBinding.containerChild.layoutParams = mBinding.containerChild.layoutParams.apply {
        width = containerWidth
    }
    mBinding.leftMenuTarget.layoutParams = mBinding.leftMenuTarget.layoutParams.apply {
        width = mBinding.leftMenu.layoutParams.width + (slideOffset * mMinReservedWidth).toInt()
    }
}

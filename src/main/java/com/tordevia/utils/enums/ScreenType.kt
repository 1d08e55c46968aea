/*
 * Lists the three screen-size classes, in the order 12, 13, 15.
 */
package com.tordevia.utils.enums

/**
 * 屏幕类型：按屏幕大小分为 12 寸（手机/普通平板）、13 寸（折叠屏）、15 寸（大平板）三类，
 * 由 ScreenUtils.getScreenType 给出。
 */
enum class ScreenType {
    SCREEN_TYPE_12,
    SCREEN_TYPE_13,
    SCREEN_TYPE_15
}

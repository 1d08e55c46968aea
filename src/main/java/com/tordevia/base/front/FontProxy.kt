/*
 * Stores the chosen font size as a string in Storage and applies it to a view tree. applyApp turns
 * the size string into one of FontSizeUtils' four levels, works out an extra size offset from the
 * channel and screen, and passes both to FontSizeUtils.applyFontScale. The stored value is read
 * only when the caller passes no size.
 */
package com.tordevia.base.front

import android.view.View
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.front.FontSizeUtils.FRONT_SIZE_FOUR
import com.tordevia.base.front.FontSizeUtils.FRONT_SIZE_ONE
import com.tordevia.base.front.FontSizeUtils.FRONT_SIZE_THREE
import com.tordevia.base.front.FontSizeUtils.FRONT_SIZE_TWO
import com.tordevia.base.storage.Storage
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.enums.ScreenType
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object FontProxy {

    const val FONT_CONFIG_DATA = "db.font.size"

    @JvmStatic
    fun getCurrentFontSize(): String? {
        // Only the TERMINAL channel defaults to "18"; for other channels an unsaved size falls
        // through to FRONT_SIZE_ONE in applyApp.
        var default = if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) "18" else ""
        return Storage.getStorage().getString(FONT_CONFIG_DATA, default)
    }

    @JvmStatic
    fun saveCurrentFontSize(size: String) {
        Storage.getStorage().put(FONT_CONFIG_DATA, size)
    }

    /**
     * @param fontSize 字号
     * @param fontSpace 间距
     */
    @JvmStatic
    @JvmOverloads
    fun applyApp(view: View, fontSize: String? = null, fontSpace: Int = 0) {
        val fontSize = fontSize ?: getCurrentFontSize()
        // Only "16", "18" and "20" choose a larger level; null or any other string, such as "17",
        // falls back to FRONT_SIZE_ONE.
        val fontFrontNum = when(fontSize) {
            "16" -> FRONT_SIZE_TWO
            "18" -> FRONT_SIZE_THREE
            "20" -> FRONT_SIZE_FOUR
            else -> FRONT_SIZE_ONE
        }
        var spaceScale = fontSpace
        val channel = ChannelUtils.getChannel()
        if (channel == ChannelEnum.TERMINAL.value) {
            if (fontSpace != 0) {
                spaceScale = if (ScreenUtils.isLargeScreenLayout(view.context)) fontSpace else 0
            } else {
                // On a large screen with no offset passed, TERMINAL adds 14. For example, size
                // "18" gives level THREE, and each tagged text gets its third value plus 14.
                spaceScale = if (ScreenUtils.isLargeScreenLayout(view.context)) +14 else 0
            }

        } else if (channel == ChannelEnum.TERMINALIPAID.value || channel == ChannelEnum.WISDOM.value) {
            // These channels ignore fontSpace, and the offset depends only on the screen type. The
            // when has no else, so it compiles only if these three cases cover every ScreenType.
            spaceScale = if (ScreenUtils.isLargeScreenLayout(view.context)) {
                when (ScreenUtils.getScreenType(view.context)) {
                    ScreenType.SCREEN_TYPE_15 -> {
                        +16
                    }
                    ScreenType.SCREEN_TYPE_13 -> {
                        +10
                    }
                    ScreenType.SCREEN_TYPE_12 -> {
                        +6
                    }
                }
            } else 0
        } else {
            // Any other channel gets no offset, even when fontSpace is passed.
            spaceScale = 0
        }
        FontSizeUtils.applyFontScale(view, fontFrontNum, spaceScale)
    }

}

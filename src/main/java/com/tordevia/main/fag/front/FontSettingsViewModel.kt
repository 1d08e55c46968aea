/*
 * Drives a font size picker with left and right arrows. It keeps an ordered list of size labels,
 * the current label, one color per arrow and a LiveData that reports each new size. onCreate may
 * append a fourth label, then restores the saved size through FontProxy and colors the arrows to
 * match. Each click steps one place along the list, saves the matching numeric size, posts it to
 * notifySizeChange and recolors the arrows. sizeFormatText and textFormatSize translate between
 * stored numbers and labels.
 */
package com.tordevia.main.fag.front

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.front.FontProxy
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.enums.ScreenType
import kotlin.text.toHexString

class FontSettingsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The order runs from smallest to largest, and the clicks depend on it: left moves to index -
     * 1 and right to index + 1.
     */
    val fontSizeList: MutableList<String> = mutableListOf(
        "小", "中", "大")
    /**
     * Until a saved size is restored, the picker starts on the first, smallest label.
     */
    val currentFontSize = ObservableField<String>(fontSizeList[0])

    /**
     * These start values match the first label: the left arrow gets color_999999, which marks the
     * end of the range, and the right arrow gets color_333333.
     */
    val leftColor = ObservableInt(ResUtils.getColor(R.color.color_999999))
    val rightColor = ObservableInt(ResUtils.getColor(R.color.color_333333))

    /**
     * Receives the numeric size, such as "16", after each successful step, so observers can apply
     * it.
     */
    val notifySizeChange = MutableLiveData<String>()

    @OptIn(ExperimentalStdlibApi::class)
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A fourth label is added only for the two terminal channels on a SCREEN_TYPE_15 screen.
        // On every other device the list has three labels.
        when (ChannelUtils.getChannel()) {
            ChannelEnum.TERMINAL.value,
            ChannelEnum.TERMINALIPAID.value -> {
                when (ScreenUtils.getScreenType(AppUtils.getApp())) {
                    ScreenType.SCREEN_TYPE_15 -> {
                        fontSizeList.add("超大")
                    }
                    else -> {}
                }
            }
        }
        // If the saved size is null or empty, the defaults above stay unchanged.
        FontProxy.getCurrentFontSize()
            ?.takeIf { !TextUtils.isEmpty(it) }
            ?.let { currentSize ->
                currentFontSize.set(sizeFormatText(currentSize))
                // The left arrow is marked when the restored label is the first one. The right
                // arrow is marked when it is the last one. Otherwise both arrows get color_333333.
                if (currentFontSize.get()
                        .contains(fontSizeList.first())
                ) {
                    leftColor.set(ResUtils.getColor(R.color.color_999999))
                    rightColor.set(ResUtils.getColor(R.color.color_333333))
                } else if (currentFontSize.get()
                        .contains(fontSizeList.last())
                ) {
                    rightColor.set(ResUtils.getColor(R.color.color_999999))
                    leftColor.set(ResUtils.getColor(R.color.color_333333))
                } else {
                    rightColor.set(ResUtils.getColor(R.color.color_333333))
                    leftColor.set(ResUtils.getColor(R.color.color_333333))
                }
                HiLog.logWithTag("ColorDebug", "color_999999 value: ${ResUtils.getColor(R.color.color_999999).toHexString()}")
            }
    }

    /**
     * Steps down one size unless the click is too quick or the picker is already at the smallest
     * label.
     */
    fun onLeftClick() {
        if (ClickUtils.isFastClick()) {
            return
        }
        if (currentFontSize.get()
                .contains(fontSizeList.first())
        ) {
            return
        }
        // Any exception thrown inside is swallowed. For example, if the current label is not in
        // the list, indexOf returns -1, the lookup at -2 throws, and nothing is saved or posted.
        runCatching {
            if (currentFontSize.get() != fontSizeList.first()) {
                val v = currentFontSize.get()
                // Example: from "大" at index 2, this moves to "中" at index 1. The size is then
                // saved as "16" and "16" is posted.
                currentFontSize.set(fontSizeList[fontSizeList.indexOf(v) - 1])
                currentFontSize.get()?.let { size ->
                    FontProxy.saveCurrentFontSize(textFormatSize(size))
                    notifySizeChange.value = textFormatSize(size)
                }
            }
            // After moving left, the right arrow can never be at the end, so it always gets
            // color_333333. The left arrow gets color_999999 only on the first label.
            if (currentFontSize.get()
                    .contains(fontSizeList.first())
            ) {
                leftColor.set(ResUtils.getColor(R.color.color_999999))
            } else {
                leftColor.set(ResUtils.getColor(R.color.color_333333))
            }
            rightColor.set(ResUtils.getColor(R.color.color_333333))
        }
    }

    /**
     * Mirrors onLeftClick toward larger sizes. It stops at the last label, which is "大" or, on
     * devices that have it, "超大".
     */
    fun onRightClick() {
        if (ClickUtils.isFastClick()) {
            return
        }
        if (currentFontSize.get()
                .contains(fontSizeList.last())
        ) {
            return
        }
        runCatching {
            if (currentFontSize.get() != fontSizeList.last()) {
                val v = currentFontSize.get()
                // Example: from "中" at index 1, this moves to "大". The size is then saved and
                // posted as "18".
                currentFontSize.set(fontSizeList[fontSizeList.indexOf(v) + 1])
                currentFontSize.get()?.let { size ->
                    FontProxy.saveCurrentFontSize(textFormatSize(size))
                    notifySizeChange.value = textFormatSize(size)
                }
            }
            if (currentFontSize.get()
                    .contains(fontSizeList.last())
            ) {
                rightColor.set(ResUtils.getColor(R.color.color_999999))
            } else {
                rightColor.set(ResUtils.getColor(R.color.color_333333))
            }
            leftColor.set(ResUtils.getColor(R.color.color_333333))
        }
    }

    /**
     * Turns a stored numeric size into its label. Any value other than "14", "16" or "18",
     * including unknown ones, becomes "超大".
     */
    fun sizeFormatText(size: String): String {
        return when (size) {
            "14" -> "小"
            "16" -> "中"
            "18" -> "大"
            else -> "超大"
        }
    }

    /**
     * The reverse of sizeFormatText. Any label other than the first three maps to "20", so "超大"
     * round-trips as "20".
     */
    fun textFormatSize(size: String): String {
        return when (size) {
            "小" -> "14"
            "中" -> "16"
            "大" -> "18"
            else -> "20"
        }
    }
}

/*
 * Styling settings for a segment tab control, with the selected tab held in an observable field so
 * bound views update when it changes. Spacings are pixel sizes read at construction, colors are
 * resolved ints, and backgrounds are nullable drawable ids resolved on demand.
 */
package com.tordevia.base.ext

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils

class SegmentTabConfig : BaseObservable() {
    var isBold: Boolean = false

    /**
     * Only set() on this field notifies observers; assigning a new field object notifies nothing.
     */
    var tabSelect = ObservableField<SegmentTabBean>()

    var divider: Int = ResUtils.getDimensionPixelSize(R.dimen.dp_8)
    var dividerStart: Int = ResUtils.getDimensionPixelSize(R.dimen.dp_12)
    var textSelectSize: Int = 14
    var textUnSelectSize: Int = 14

    @DrawableRes
    var bgSelect: Int? = com.tordevia.base.R.drawable.bg_d6e9ff_select

    @DrawableRes
    var bgUnSelect: Int? = com.tordevia.base.R.drawable.bg_e8e8e8_select

    @ColorInt
    var textColorSelect: Int = ColorUtils.getColor(R.color.color_0077FF)

    @ColorInt
    var textUnColorSelect: Int = ColorUtils.getColor(R.color.color_666666)

    /**
     * A null id returns null instead of a drawable, so setting bgSelect to null removes the
     * selected background.
     */
    fun getBgSelectDrawable(): Drawable? {
        return bgSelect?.run {
            ResourceUtils.getDrawable(this)
        }
    }

    fun getBgUnSelectDrawable(): Drawable? {
        return bgUnSelect?.run {
            ResourceUtils.getDrawable(this)
        }
    }
}

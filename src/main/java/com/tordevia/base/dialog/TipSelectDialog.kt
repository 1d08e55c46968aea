/*
 * Gathers settings for a list selection dialog into a config object and keeps one selection
 * callback, then passes both to CommonSelectDialog.newInstance when show() is called. Setters
 * write straight into config and return this so they chain, and the latest call wins. Unlike the
 * grid variant, the config carries a background drawable, and its items, BaseSelectData, hold only
 * an id and a name.
 */
package com.tordevia.base.dialog

import android.content.Context
import com.tordevia.uilib.R
import com.tordevia.utils.AppUtils
import java.io.Serializable

/**
 * 描述：提示弹窗
 *
 */
class TipSelectDialog(content: Context) {
    val config = CommonSelectDialogConfig()
    val context = content

    /**
     * Null until onSelect is called; show() then passes null.
     */
    private var selectCallback: ((data: BaseSelectData, dialog: CommonSelectDialog) -> Unit)? =
        null

    /**
     * Returns null without building a dialog when AppUtils gives no FragmentManager for the
     * context.
     */
    fun show(): CommonSelectDialog? {
        return (AppUtils.getFragmentManager(context) ?: return null).run {
            CommonSelectDialog.newInstance(this, config, selectCallback)
        }
    }

    fun title(title: String): TipSelectDialog {
        config.title = title
        return this
    }

    fun itemMarginStart(itemMarginStart: Int): TipSelectDialog {
        config.itemMarginStart = itemMarginStart
        return this
    }

    fun itemMarginEnd(itemMarginEnd: Int): TipSelectDialog {
        config.itemMarginEnd = itemMarginEnd
        return this
    }

    fun backRes(backRes: Int): TipSelectDialog {
        config.backRes = backRes
        return this
    }

    fun divider(divider: Int): TipSelectDialog {
        config.divider = divider
        return this
    }

    fun dividerColor(dividerColor: Int): TipSelectDialog {
        config.dividerColor = dividerColor
        return this
    }

    fun data(data: List<BaseSelectData>): TipSelectDialog {
        config.data = data
        return this
    }


    fun onSelect(selectCallBack: (BaseSelectData, CommonSelectDialog) -> Unit): TipSelectDialog {
        selectCallback = selectCallBack
        return this
    }


    fun cancelable(cancelable: Boolean): TipSelectDialog {
        config.isCancel = cancelable
        return this
    }

    fun singleCancel(cancel: Boolean): TipSelectDialog {
        config.isSingleCancel = cancel
        return this
    }


    inner class CommonSelectDialogConfig : Serializable {

        //标题
        var title: String? = null
        var itemMarginStart = 0
        var itemMarginEnd = 0
        var divider = 0
        var dividerColor: Int? = null

        /**
         * Nullable, yet backRes() only accepts Int, so null is reachable only by assigning
         * config.backRes directly; by default it points to the library's bg_common_shape drawable.
         */
        var backRes: Int? = R.drawable.bg_common_shape

        var data: List<BaseSelectData>? = null

        //是否可取消
        var isCancel = true
        var isSingleCancel = false

    }

    class BaseSelectData: Serializable {
        var id: String? = null
        var name: String? = null
    }

}

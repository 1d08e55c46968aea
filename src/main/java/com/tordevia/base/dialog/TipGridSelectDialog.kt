/*
 * Collects settings for a grid selection dialog in a config object and keeps one selection
 * callback, then passes both to CommonGridSelectDialog.showDialog when show() runs. Every setter
 * writes into config and returns this, so calls chain and the latest value wins. Items are given
 * as BaseGridSelectData, each with an id, a name and a select flag.
 */
package com.tordevia.base.dialog

import android.content.Context
import com.tordevia.utils.AppUtils
import java.io.Serializable

/**
 * 描述：提示弹窗
 *
 */
class TipGridSelectDialog(content: Context) {
    val config = CommonGridSelectDialogConfig()
    val context = content

    /**
     * Stays null until onSelect is called; if it was never called, show() passes null as the
     * callback.
     */
    private var selectCallback: ((data: BaseGridSelectData, dialog: CommonGridSelectDialog) -> Unit)? =
        null

    /**
     * Yields null and shows nothing if AppUtils finds no FragmentManager for the context.
     */
    fun show(): CommonGridSelectDialog? {
        return (AppUtils.getFragmentManager(context) ?: return null).run {
            CommonGridSelectDialog.showDialog(this, config, selectCallback)
        }
    }

    fun title(title: String): TipGridSelectDialog {
        config.title = title
        return this
    }

    fun itemMarginStart(itemMarginStart: Int): TipGridSelectDialog {
        config.itemMarginStart = itemMarginStart
        return this
    }

    fun itemMarginEnd(itemMarginEnd: Int): TipGridSelectDialog {
        config.itemMarginEnd = itemMarginEnd
        return this
    }

    fun divider(divider: Int): TipGridSelectDialog {
        config.divider = divider
        return this
    }

    fun dividerColor(dividerColor: Int): TipGridSelectDialog {
        config.dividerColor = dividerColor
        return this
    }

    fun data(data: List<BaseGridSelectData>): TipGridSelectDialog {
        config.data = data
        return this
    }


    fun onSelect(selectCallBack: (BaseGridSelectData, CommonGridSelectDialog) -> Unit): TipGridSelectDialog {
        selectCallback = selectCallBack
        return this
    }


    fun cancelable(cancelable: Boolean): TipGridSelectDialog {
        config.isCancel = cancelable
        return this
    }

    fun singleCancel(cancel: Boolean): TipGridSelectDialog {
        config.isSingleCancel = cancel
        return this
    }


    inner class CommonGridSelectDialogConfig : Serializable {

        //标题
        var title: String? = null
        var itemMarginStart = 0
        var itemMarginEnd = 0
        var divider = 0
        /**
         * Unlike divider, which defaults to 0, the colour is nullable and stays null unless
         * dividerColor() sets it.
         */
        var dividerColor: Int? = null

        var data: List<BaseGridSelectData>? = null

        //是否可取消
        var isCancel = true
        var isSingleCancel = false

    }

    class BaseGridSelectData : Serializable {
        var id: String? = null
        var name: String? = null
        var select: Boolean = false
    }

}

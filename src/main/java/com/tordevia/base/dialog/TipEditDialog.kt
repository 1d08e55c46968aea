/*
 * Builds an edit-style prompt dialog by chaining calls that fill a config object and hold two
 * callbacks, then hands both to CommonEditDialog.showDialog in show(). Each setter writes straight
 * into config and returns the same builder, so calls chain in any order and the last write to a
 * field wins. navButton and positiveButton set a button label and its callback together, while the
 * plain get/set callback methods swap only the callback and leave the label as it was.
 */
package com.tordevia.base.dialog

import android.content.Context
import com.tordevia.utils.AppUtils
import java.io.Serializable

/**
 * 描述：提示弹窗
 *
 */
class TipEditDialog(content: Context) {

    /**
     * Public and mutable, so callers can also edit fields directly; by default the labels are
     * cancel/confirm, the dialog is cancelable, the input is shown and both buttons are present.
     */
    val config = CommonDialogConfig()
    val context = content

    private var navCallback: (() -> Unit)? = null
    private var positiveCallback: ((content: String, dialog: CommonEditDialog) -> Unit)? = null

    /**
     * Returns null and builds nothing when AppUtils gives no FragmentManager for the context;
     * replacing a callback after this call does not reach the dialog already shown, since the
     * current lambda reference is what gets passed.
     */
    fun show(): CommonEditDialog? {
        return (AppUtils.getFragmentManager(context) ?: return null).run {
            CommonEditDialog.showDialog(this, config, navCallback, positiveCallback)
        }
    }

    fun title(title: String): TipEditDialog {
        config.title = title
        return this
    }

    fun message(msg: String): TipEditDialog {
        config.message = msg
        return this
    }

    fun positiveButton(text: String, action: (String, CommonEditDialog) -> Unit): TipEditDialog {
        config.positiveText = text
        positiveCallback = action
        return this
    }

    fun navButton(text: String, action: () -> Unit): TipEditDialog {
        config.navText = text
        navCallback = action
        return this
    }

    fun getNavCallback(): (() -> Unit)? {
        return navCallback
    }

    fun getPositiveCallback(): ((content: String, dialog: CommonEditDialog) -> Unit)? {
        return positiveCallback
    }

    fun setNavCallback(callback: (() -> Unit)?) {
        navCallback = callback
    }

    fun setPositiveCallback(callback: ((content: String, dialog: CommonEditDialog) -> Unit)?) {
        positiveCallback = callback
    }

    fun cancelable(cancelable: Boolean): TipEditDialog {
        config.isCancel = cancelable
        return this
    }


    fun name(name: String): TipEditDialog {
        config.name = name
        return this
    }

    fun hint(hint: String): TipEditDialog {
        config.hint = hint
        return this
    }

    fun hideInput(hide: Boolean): TipEditDialog {
        config.hideInput = hide
        return this
    }

    //隐藏
    fun singleButton(isSingleButton: Boolean): TipEditDialog {
        config.isSingleButton = isSingleButton
        return this
    }


    inner class CommonDialogConfig : Serializable {
        //标题
        var title: String? = null

        //消息
        var message: String? = null

        //按钮字体
        var navText = "取消"
        var positiveText = "确认"

        //是否可取消
        var isCancel = true

        //name 标题
        var name: String? = null

        //hint 提示信息
        var hint: String? = null

        //隐藏输入框
        var hideInput = false

        //隐藏取消按钮
        var isSingleButton = false

    }

}

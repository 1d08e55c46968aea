/*
 * Collects dialog options through chained setters that each return the same builder, then hands
 * the finished config and callbacks to CommonDialog.show. show() finds a FragmentManager from the
 * stored context, and returns null without showing anything if none is found. Callbacks that were
 * never set are passed as null.
 */
package com.tordevia.base.dialog

import android.content.Context
import com.tordevia.utils.AppUtils
import java.io.Serializable

class TipDialog(val content: Context) {
    private val config = CommonDialogConfig()
    var positiveCallBack: (() -> Unit)? = null
    var navCallBack: (() -> Unit)? = null
    var rightCloseCallBack: (() -> Unit)? = null

    fun title(title: String): TipDialog {
        config.title = title
        return this
    }

    fun cancelable(bool: Boolean): TipDialog {
        config.isCancel = bool
        return this
    }

    /**
     * The flag and its callback are set together, so enabling the right close always supplies a
     * handler.
     */
    fun rightClose(bool: Boolean, rightClose: () -> Unit): TipDialog {
        config.isRightClose = bool
        this.rightCloseCallBack = rightClose
        return this
    }

    fun loginExit(bool: Boolean): TipDialog {
        config.isLoginExit = bool
        return this
    }

    fun message(msg: String): TipDialog {
        config.message = msg
        return this
    }

    fun navButton(text: String, action: () -> Unit): TipDialog {
        config.navText = text
        this.navCallBack = action
        return this
    }

    fun positiveButton(text: String, action: () -> Unit): TipDialog {
        config.positiveText = text
        this.positiveCallBack = action
        return this
    }

    fun singleButton(bool: Boolean): TipDialog {
        config.isSingleButton = bool
        return this
    }

    /**
     * rightCloseCallBack goes by name because it follows the parameters passed by position.
     */
    fun show(): CommonDialog? {

        return AppUtils.getFragmentManager(content)?.let {
            CommonDialog.show(
                it,
                config,
                navCallBack,
                positiveCallBack,
                rightClose = rightCloseCallBack
            )
        }
    }

    /**
     * Defaults give a cancelable two-button dialog with preset button texts and no title or
     * message.
     */
    inner class CommonDialogConfig() : Serializable {
        var isCancel: Boolean = true
        var isSingleButton: Boolean = false
        var navText: String = "取消"
        var message: String? = null
        var positiveText: String = "确认"
        var title: String? = null
        var isRightClose = false
        var isLoginExit = false
    }
}

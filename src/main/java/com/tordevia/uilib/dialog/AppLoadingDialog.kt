/*
 * Keeps one shared loading dialog behind a lazily created, synchronized singleton, and shows and
 * hides a cancelable LoadingDialog for the caller's context. show builds a new dialog whenever the
 * given context is not equal to the current dialog's own context. dismiss drops the dialog, so
 * every show after a dismiss builds a fresh one. Both calls return early when AppUtils reports the
 * context destroyed, and both swallow any Throwable.
 */
package com.tordevia.uilib.dialog

import android.content.Context
import com.tordevia.utils.AppUtils

class AppLoadingDialog private constructor() {
    private var dialog: LoadingDialog? = null
    fun show(context: Context) {
        try {
            // AppUtils.isContextDestroyed decides when to skip showing; any Throwable raised here or below is
            // swallowed.
            if (AppUtils.isContextDestroyed(context)) {
                return
            }
            if (dialog == null) {
                dialog = LoadingDialog.Builder(context).setCancelable(true).setCanceledOnTouchOutside(false).build()
            } else if (context != dialog?.context) {
                if (dialog != null && dialog!!.isShowing) {
                    dialog?.dismiss()
                }
                dialog = null
                dialog = LoadingDialog.Builder(context).setCancelable(true).setCanceledOnTouchOutside(false).build()
            }
            // Stops show from being called a second time on a dialog that is already on screen.
            if (dialog != null && dialog!!.isShowing) {
                return
            }
            dialog?.show()
        } catch (ignored: Throwable) {
        }
    }

    fun dismiss(context: Context) {
        try {
            if (AppUtils.isContextDestroyed(context)) {
                return
            }
            if (dialog == null) {
                return
            }
            if (!dialog!!.isShowing) {
                return
            }
            dialog?.dismiss()
            // Cleared so the next show builds a fresh dialog.
            dialog = null
        } catch (ignored: Throwable) {
        }
    }

    companion object {
        private var instance: AppLoadingDialog? = null

        // Lazily creates the shared instance
        @JvmStatic
        val orCreateInstance: AppLoadingDialog?
            @Synchronized get() {
                if (instance == null) {
                    instance = AppLoadingDialog()
                }
                return instance
            }
    }
}

/*
 * Chains a title and a cancel flag into a config object and passes it to
 * CommonProgressDialog.showDialog in show(), which returns null instead when no FragmentManager
 * can be obtained from the context; the dialog stays cancelable unless cancelable(false) is called
 * first.
 */
package com.tordevia.base.dialog

import android.content.Context
import com.tordevia.utils.AppUtils
import java.io.Serializable

/**
 * 描述：提示弹窗
 *
 */
class TipProgressDialog(content: Context) {
    val config = CommonProgressConfig()
    val context = content

    fun show(): CommonProgressDialog? {
        return (AppUtils.getFragmentManager(context) ?: return null).run {
            CommonProgressDialog.showDialog(this, config)
        }
    }

    fun title(title: String): TipProgressDialog {
        config.title = title
        return this
    }

    fun cancelable(cancelable: Boolean): TipProgressDialog {
        config.isCancel = cancelable
        return this
    }

    inner class CommonProgressConfig : Serializable {
        //标题
        var title: String? = null

        //是否可取消
        var isCancel = true
    }

}

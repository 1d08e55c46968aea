package com.tordevia.base.ext

import android.content.Context
import com.tordevia.base.ext.dismissLoading as dismissLoadingOf
import com.tordevia.base.ext.finishActivity as finishActivityOf
import com.tordevia.base.ext.showLoadingDialog2 as showLoadingDialogOf

/**
 * ComponentUtils.xxx(context) 形式的调用：加载框与页面的操作，
 * 同名的 Context 扩展函数（ComponentUtils.kt）做实际的事。
 */
object ComponentUtils {

    @JvmStatic
    fun dismissLoading(context: Context) = context.dismissLoadingOf()

    @JvmStatic
    fun finishActivity(context: Context) = context.finishActivityOf()

    @JvmStatic
    @JvmOverloads
    fun showLoadingDialog(context: Context, msg: String? = null, isCancel: Boolean = true) =
        context.showLoadingDialogOf(msg, isCancel)

    @JvmStatic
    fun showLoadingDialog1(context: Context) = context.showLoadingDialogOf()

    @JvmStatic
    @JvmOverloads
    fun showLoadingDialog2(context: Context, msg: String? = null, isCancel: Boolean = true) =
        context.showLoadingDialogOf(msg, isCancel)
}

/*
 * Context extensions that find the hosting Activity through AppUtils.findActivity and act on it.
 * The loading helpers reach only a BaseActivity that AppUtils reports as not destroyed, and
 * otherwise do nothing.
 */
package com.tordevia.base.ext

import android.app.Activity
import android.content.Context
import com.tordevia.base.component.BaseActivity
import com.tordevia.utils.AppUtils

fun Context.dismissLoading(){
    AppUtils.findActivity(this)?.let {
        if (it is BaseActivity&&!AppUtils.isActivityDestroyed(it)){
            it.dismissLoadingDialog()
        }
    }
}

fun Context.getActivity(): Activity? {
    return AppUtils.findActivity(this)
}

fun Context.finishActivity(){
    AppUtils.findActivity(this)?.finish()
}
fun Activity.setScreenOrientation(orientation: Int) {
    requestedOrientation = orientation
}

@JvmOverloads
fun Context.showLoadingDialog2(msg:String?=null,isCancel:Boolean=true){
    AppUtils.findActivity(this)?.let {
        if (it is BaseActivity&&!AppUtils.isActivityDestroyed(it)){
            it.showLoadingDialog(msg, isCancel)
        }
    }
}

/**
 * 显示加载框（无文字，可取消）
 */
fun Context.showLoadingDialog() = showLoadingDialog2()

/**
 * showLoadingDialog1 and showLoading are aliases that use the defaults: no message, cancelable.
 */
fun Context.showLoadingDialog1() = showLoadingDialog2()

fun Context.showLoading() = showLoadingDialog2()

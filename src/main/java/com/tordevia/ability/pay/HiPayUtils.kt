/*
 * Payment entry points: Alipay calls go straight to AliPayHelper, while WeChat Pay first checks
 * that WeChat is installed and, if it is not, shows a toast and stops.
 */
package com.tordevia.ability.pay

import android.app.Activity
import androidx.lifecycle.Observer
import com.tordevia.ability.pay.alipay.AliPayHelper
import com.tordevia.ability.pay.alipay.PayResult
import com.tordevia.ability.pay.wxpay.WxPayHelper
import com.tordevia.ability.share.ShareCheckUtils
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ToastUtils
import kotlin.jvm.JvmStatic

object HiPayUtils {

    @JvmStatic
    fun pay(activity: Activity, orderInfo: String, observer: Observer<PayResult>) {
        AliPayHelper.pay(activity, orderInfo, observer)
    }

    @JvmStatic
    fun wxPay(parameters: Map<String, String>) {
        // Without WeChat installed no request is sent, so no payment result arrives.
        if (!ShareCheckUtils.isWxInstalled(AppUtils.getApp())) {
            ToastUtils.showString("请安装微信")
            return
        }
        WxPayHelper.pay(parameters)
    }

}

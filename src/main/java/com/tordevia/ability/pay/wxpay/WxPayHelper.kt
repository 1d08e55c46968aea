/*
 * The API object is created and registered with the app id on the first pay call, then reused for
 * every later one.
 */
package com.tordevia.ability.pay.wxpay

import com.tordevia.utils.AppUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付：按后台下单返回的参数调起微信，结果由 WXPayEntryActivity 经 EventBus 发出
 */
object WxPayHelper {

    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(AppUtils.getApp(), "YOUR_WX_APP_ID", true).also {
            it.registerApp("YOUR_WX_APP_ID")
        }
    }

    fun pay(parameters: Map<String, String>) {
        val req = PayReq()
        // Keys must match exactly, including the camel-cased "appId" beside the lower-case rest; a
        // missing key leaves its field null.
        req.appId = parameters["appId"]
        req.partnerId = parameters["partnerid"]
        req.prepayId = parameters["prepayid"]
        req.nonceStr = parameters["noncestr"]
        req.timeStamp = parameters["timestamp"]
        req.packageValue = parameters["package"]
        req.sign = parameters["sign"]
        api.sendReq(req)
    }
}

/*
 * Sends a WeChat authorization request for the user-info scope through one shared API object,
 * which is registered with the app ID when the object is first used.
 */
package com.tordevia.ability.login

import com.tordevia.utils.AppUtils
import com.tordevia.utils.executeAsync
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxLoginHelper {

    @JvmField
    val api: IWXAPI =
        WXAPIFactory.createWXAPI(AppUtils.getApp(), "YOUR_WX_APP_ID", true).also {
            it.registerApp("YOUR_WX_APP_ID")
        }

    fun login(state: String) {
        val req = SendAuth.Req()
        //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        req.scope = "snsapi_userinfo"
        //用于保持请求和回调的状态，授权请求后原样带回给第三方。
        //该参数可用于防止csrf攻击（跨站请求伪造攻击），建议第三方带上该参数，可设置为简单的随机数加session进行校验
        req.state = state
        //向微信发送本次请求
        executeAsync { api.sendReq(req) }
    }

}

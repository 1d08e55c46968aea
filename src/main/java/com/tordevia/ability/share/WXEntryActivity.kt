/*
 * Receives callbacks from the WeChat SDK, which parses the launching intent and calls onResp.
 * Successful login responses are turned into JSON and passed to ThirdLoginUtils. Every share
 * response is posted as a ShareEvent on the default EventBus. Each outcome also shows a toast, and
 * the activity closes after the response is handled.
 */
package com.tordevia.ability.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tordevia.ability.login.ThirdLoginUtils
import com.tordevia.ability.share.bean.WxLoginResponse
import com.tordevia.utils.AppUtils
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    @JvmField
    val wxApi: IWXAPI = WXAPIFactory.createWXAPI(AppUtils.getApp(), "YOUR_WX_APP_ID", true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Dispatches the intent to onReq or onResp; if parsing throws, the activity finishes
            // without any callback running.
            wxApi.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent before handling it, so later getIntent calls return this intent
        // rather than the one that started the activity.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(baseResp: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp is SendAuth.Resp) {
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED -> ToastUtils.showString("您已经拒绝授权")
                BaseResp.ErrCode.ERR_SENT_FAILED -> ToastUtils.showString("授权失败")
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.showString("取消授权")
                BaseResp.ErrCode.ERR_OK -> {
                    val response = WxLoginResponse()
                    response.code = baseResp.code
                    response.state = baseResp.state
                    // Only code and state are copied into the response; an empty string is posted
                    // if Gson returns null.
                    val result = JsonUtils.gson.toJson(response) ?: ""
                    ThirdLoginUtils.postWxResult(result)
                    ToastUtils.showString("授权成功")
                }
                else -> {
                    ToastUtils.showString("授权失败")
                }
            }
        } else {
            // value keeps its default for every outcome except ERR_OK, which sets it to 1.
            val shareEvent = ShareEvent()
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_UNSUPPORT -> ToastUtils.showString("不支持的分享类型")
                BaseResp.ErrCode.ERR_AUTH_DENIED -> ToastUtils.showString("未获取分享权限")
                BaseResp.ErrCode.ERR_SENT_FAILED -> ToastUtils.showString("分享失败")
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.showString("取消分享")
                BaseResp.ErrCode.ERR_OK -> {
                    ToastUtils.showString("分享成功")
                    shareEvent.value = 1
                }
                else -> {
                    ToastUtils.showString("分享失败")
                }
            }
            EventBus.getDefault().post(shareEvent)
        }
        // Reached for both login and share responses, so each response that arrives here closes
        // the activity.
        finish()
    }
}

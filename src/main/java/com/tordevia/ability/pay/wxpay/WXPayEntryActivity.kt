/*
 * Receives WeChat callbacks: the creating intent and any new intent are both passed to the WeChat
 * API, which calls onResp. Payment responses are posted on EventBus as PayResult, other responses
 * show a toast, and the screen then finishes.
 */
package com.tordevia.ability.pay.wxpay

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    @JvmField
    val api: IWXAPI = WXAPIFactory.createWXAPI(AppUtils.getApp(), "YOUR_WX_APP_ID")

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(ColorDrawable(-0x1))
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current for later reads of this activity's intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        //如果需要响应微信端发送的请求参数，则回调到这里
    }

    override fun onResp(resp: BaseResp) {
        // Only payment responses are cast to PayResp for the prepayId; errCode is passed on
        // unchanged for the subscriber to judge.
        if (resp.type == 5) {
            //5-微信支付
            EventBus.getDefault()
                .post(PayResult(resp.errCode, (resp as PayResp).prepayId))
        } else {
            val msg: String = getPayMessage(resp.type)
            ToastUtils.showString(msg)
        }
        finish()
    }

    /**
     * Maps -1 to the configuration-error text and every other value, including 0, to the cancel
     * text.
     */
    fun getPayMessage(code: Int): String {
        return if (code == -1) {
            "支付配置出错，请检查"
        } else {
            "取消支付"
        }
    }

}

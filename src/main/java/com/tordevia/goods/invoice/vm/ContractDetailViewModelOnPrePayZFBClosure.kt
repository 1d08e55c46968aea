/*
 * Requests a prepay order from the server, passes its config to HiPayUtils.pay, and then reacts to
 * the payment result. The POST runs as an IO async wrapped in NetDeferred and is awaited here, and
 * its result is cast to PrePayZFBBean. Only after that is the loading dismissed and payment
 * started from the view's activity. The result callback shows toasts on the main thread, and on
 * status "9000" it also refreshes the contract through the shared model.
 */
package com.tordevia.goods.invoice.vm

import android.view.View
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.ability.pay.HiPayUtils
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.common.bean.PrePayZFBBean
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.runOnMainThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class ContractDetailViewModelOnPrePayZFBClosure(
    private val view: View,
    private val from: String,
    private val goodsId: String,
    private val payWay: String,
    private val model: ContractDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = UrlConfig.newPrepayUrl
        // The four base keys go with every request; extra keys are added only when from matches
        // one of the two checked values, so from = "buy_partner_goods" adds just standards_id.
        val requestBlock: BodyRequest.() -> Unit = {
            param("from", from)
            param("goods_id", goodsId)
            param("pay_way", payWay)
            param("terminal", "6")
            if (from == "buy_video_consult") {
                param("user_name", "")
                param("user_mobile", "")
                param("subscribe_time", "")
                param("consult_type", "")
                param("content", "")
            }
            if (from == "buy_partner_goods") {
                param("standards_id", "")
            }
        }
        val postBlock = ContractDetailViewModelOnPrePayZFBInvokeSuspendInlinedPostAsyncClosure1x1(requestBlock)
        // The SupervisorJob in the context replaces the scope's job as the async's parent, so a
        // failure surfaces only at await and does not cancel the caller's scope.
        val deferred = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = ContractDetailViewModelOnPrePayZFBInvokeSuspendInlinedPostAsyncClosure1x2(url, null, postBlock)
            )
        )
        // The cast throws if the converter produced another type; any request or conversion error
        // also propagates from here, before dismissLoading runs.
        val prePayZFBBean = deferred.await() as PrePayZFBBean
        ComponentUtils.dismissLoading(view.context)
        val activity = AppUtils.findActivity(view.context)
        // If no activity is found for the view's context, payment is not started and no toast is
        // shown.
        activity?.let {
            HiPayUtils.pay(it, prePayZFBBean.config) { payResult ->
                runOnMainThread {
                    // Any status other than the three listed falls through to the failure toast.
                    when (payResult.resultStatus) {
                        "9000" -> {
                            ToastUtils.showString("支付成功")
                            // Refreshes auth info using the model's current contractId, with null
                            // turned into an empty string by orEmpty.
                            model.getContractAuthInfo(model.contractId.get().orEmpty())
                        }

                        "8000" -> {
                            ToastUtils.showString("支付结果确认中")
                        }

                        "6001" -> {
                            ToastUtils.showString("取消支付")
                        }

                        else -> {
                            ToastUtils.showString("支付失败")
                        }
                    }
                }
            }
        }
    }
}

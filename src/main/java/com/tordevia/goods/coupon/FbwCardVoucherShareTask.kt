/*
 * Fetches share info for one single coupon and acts on its status. Status 1 hands the data to the
 * view model to share. Status 3 stores the coupon and opens the verification screen for a result.
 * The request runs on the IO dispatcher and is wrapped in NetDeferred, so awaiting it suspends
 * only this task.
 */
package com.tordevia.goods.coupon

import androidx.fragment.app.FragmentActivity
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.coupon.bean.CouponListEntity
import com.tordevia.goods.coupon.bean.CouponShareEntity
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 分享卡券
 */
internal class FbwCardVoucherShareTask(
    private val model: FbwCardVoucherViewModel,
    private val singleCoupon: CouponListEntity.SingleCoupon,
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Fetches share info for one coupon, then either shares it or sends the user to verification
     * first.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val url = UrlConfig.couponShareInfoUrl
        // appid is sent as an empty string when there is no login token.
        val block: BodyRequest.() -> Unit = {
            partBody.addFormDataPart("coupon_id", singleCoupon.id)
            partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
            setConverter(
                GsonConverter(
                    parseWholeBody = false,
                    code = "status",
                    message = "msg"
                )
            )
        }
        val shareData: CouponShareEntity? = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                postIMRequest<CouponShareEntity?>(url, null, FbwCardVoucherPostBody(block))
            }
        ).await()
        // A null result or any status other than 1 or 3 does nothing.
        if (shareData != null) {
            if (shareData.status == 1 || shareData.status == 3) {
                if (shareData.status == 3) {
                    //需要授权
                    val authInfo = LoginServiceProvider.getAuthInfo()
                    // Stores the coupon before leaving, so it is still available when the
                    // verification screen returns with request code 10002.
                    model.shareObservable.apply {
                        set(singleCoupon)
                    }
                    HiRouter.routeWithBlock("/app/login/FbwVerificationBodyActivity") {
                        withString("email", authInfo?.email)
                        withString("phone", authInfo?.phone)
                        withInt("type", 0)
                        withInt("fromType", 4)
                    }.navigation(activity, 10002)
                } else {
                    // Status 1 shares straight away with the returned data.
                    model.share(shareData)
                }
            }
        }
    }
}

/*
 * Loads one page of the card-voucher list. It posts the current status, type and login token,
 * writes each coupon kind's count to the view model, and flattens the three kinds into one list of
 * rows with positions per kind. It then hands the rows to the PageRefreshLayout. The class is
 * itself a suspend function of a CoroutineScope, so it can be passed wherever such a block is
 * expected.
 */
package com.tordevia.goods.coupon

import com.drake.brv.PageRefreshLayout
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.coupon.bean.CouponCommon
import com.tordevia.goods.coupon.bean.CouponListEntity
import com.tordevia.goods.coupon.item.FbwCardVoucherItem
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.CoroutineScope

internal class FbwCardVoucherListLoader(
    private val layout: PageRefreshLayout,
    private val activity: FbwCardVoucherActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requestList = arrayListOf<CouponCommon>()

        val couponListEntity = with(NetApiProvider) {
            scope.postIMAsync<CouponListEntity>(UrlConfig.newCouponListUrl) {
                partBody.addFormDataPart("status", activity.viewModel.mState.get().toString())
                partBody.addFormDataPart("type", activity.mType.toString())
                // A missing token is sent as an empty appid.
                partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                // Passing false means the converter reads the outcome from the status and msg
                // fields instead of treating the whole body as the result.
                setConverter(GsonConverter(false, code = "status", message = "msg"))
            }
        }.await()

        // Each list sets its own count and is appended in a fixed order: coupon, then
        // singleCoupon, then contractCoupon; a null list leaves its count unchanged and adds
        // nothing.
        couponListEntity?.coupon?.let {
            activity.viewModel.couponCount.set(it.size)
            requestList.addAll(it)
        }
        couponListEntity?.singleCoupon?.let {
            activity.viewModel.singleCount.set(it.size)
            requestList.addAll(it)
        }
        couponListEntity?.contractCoupon?.let {
            activity.viewModel.deductionCount.set(it.size)
            requestList.addAll(it)
        }


        // Shared across the loop. It is reset to 0 at each change of kind.
        var itemIndex = 0
        val realList = arrayListOf<FbwCardVoucherItem>()

        // The index restarts whenever the coupon type changes
        var lastItem: Any? = null
        for (couponCommon in requestList) {
            // Consecutive items of the same runtime class share a run, so three coupon and two
            // singleCoupon entries get indexes 0,1,2 then 0,1.
            if (lastItem == null || lastItem.javaClass != couponCommon.javaClass) {
                itemIndex = 0
            }
            // The index is written onto the entity itself, before it is wrapped in an item.
            couponCommon.index = itemIndex

            // Each row also gets the view model, so rows can reach the shared state.
            val fbwCardVoucherItem = FbwCardVoucherItem(couponCommon,activity.viewModel)
            realList.add(fbwCardVoucherItem)
            itemIndex++
            lastItem = couponCommon
        }

        val records = realList
        // A null response still reaches here with an empty list, so the page is loaded with no
        // records.
        layout.addData(records) {
            // The trailing block returns false, so the layout treats this page as the last one and
            // stops asking for more.
            false
        }


    }
}

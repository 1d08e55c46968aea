/*
 * Coupon actions here never hold an Activity; each one posts a Task to activityProvider, and the
 * observer runs it with a FragmentActivity. Using a coupon goes from signCouponUse's confirmation
 * dialog to onUseSingleCoupon, which shows loading, posts the request, and then opens the success
 * screen. showShare runs FbwCardVoucherShareTask under the same loading pattern, and share turns a
 * CouponShareEntity into a ShareBundle.
 */
package com.tordevia.goods.coupon

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.ability.share.ShareUtils
import com.tordevia.ability.share.bean.ShareBundle
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.dialog.TipDialog
import com.tordevia.base.ext.dismissLoading
import com.tordevia.base.ext.showLoadingDialog2
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.coupon.bean.CouponListEntity
import com.tordevia.goods.coupon.bean.CouponShareEntity
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.Task

class FbwCardVoucherViewModel(application: Application) :
    BaseViewModel(application) {

    companion object {
        const val REQUEST_CODE_VERIFICATION_SHARE = 10002
        /**
         * Passed as the request code when opening the success screen, so its result comes back to
         * the activity under 10003.
         */
        const val REQUEST_CODE_USER_SUCCESS = 10003
    }

    /**
     * Setting value must happen on the main thread, and if no observer is active, only the latest
     * Task is kept for delivery.
     */
    val activityProvider = MutableLiveData<Task<FragmentActivity>>()

    val shareObservable = ObservableField<CouponListEntity.SingleCoupon?>()

    val singleCount = ObservableInt(0)
    val couponCount = ObservableInt(0)
    val deductionCount = ObservableInt(0)

    val mState = ObservableInt(1)
    /**
     * 単一クーポンを使用する
     */
    private fun onUseSingleCoupon(id: String) {
        activityProvider.value = Task { activity ->
            activity.showLoadingDialog2()
            // If the request fails, await throws and the navigation below is skipped.
            scopeNetLife {
                // 署名付きの POST リクエスト
                with(NetApiProvider) {
                    postIMAsync<Any>(UrlConfig.applySingleCouponUrl) {
                        partBody.addFormDataPart("coupon_id", id)
                        // A missing login token sends an empty appid rather than leaving the field
                        // out.
                        partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                        // The response is read with status as the code key and msg as the message
                        // key.
                        converter = GsonConverter(false, code = "status", message = "msg")
                    }
                }.await()
                // 使用成功画面へ遷移
                HiRouter.build("/app/goods/FbwCouponUserSuccessActivity")
                    .navigation(activity, REQUEST_CODE_USER_SUCCESS)
            }.finally {
                // This runs in finally, so the loading dialog closes after success, failure or
                // cancellation.
                activity.dismissLoading()
            }
        }
    }

    fun share(data: CouponShareEntity) {
        activityProvider.value = Task {
            val shareBundle = ShareBundle()
            shareBundle.title = data.title
            shareBundle.targetUrl = data.url
            shareBundle.thumbUrl = data.picture
            shareBundle.summary = data.content
            ShareUtils.share(it, shareBundle)
        }
    }

    fun showShare(item: CouponListEntity.SingleCoupon) {
        activityProvider.value = Task { activity ->
            activity.showLoadingDialog2()
            // The share task receives this view model and the activity, and dismissal happens in
            // finally just as in onUseSingleCoupon.
            scopeNetLife(
                block = FbwCardVoucherShareTask(this@FbwCardVoucherViewModel, item, activity)
            ).finally {
                activity.dismissLoading()
            }
        }
    }

    // クーポンを使用しますか？
    fun signCouponUse(item: CouponListEntity.SingleCoupon) {
        activityProvider.value = Task {
            TipDialog(it).title("操作提示").message("是否要使用抵扣券？").
            navButton("暂不使用") {
                // ここには操作なし
            }.
                positiveButton("立即使用") {
                    // Only the positive button starts the request.
                    onUseSingleCoupon(item.id)
                }.show()
        }
    }
}

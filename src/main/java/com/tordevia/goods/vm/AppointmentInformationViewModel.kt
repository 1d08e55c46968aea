/*
 * Starts network requests that each return a new LiveData, which is filled once the request ends.
 * The two payment methods post the same form to one prepay URL and differ only in the bean type
 * the reply is parsed into. A reply with code 302 raises the shared needSetCity flag and leaves
 * the result null. Goods details load through a closure object, and every method sets null when
 * its request throws.
 */
package com.tordevia.goods.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider.postAsync
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.common.bean.GoodsDetailBean
import com.tordevia.common.bean.PrePayBean
import com.tordevia.common.bean.PrePayZFBBean

class AppointmentInformationViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Shared by both payment methods. It starts false, and this class only ever sets it to true,
     * so it is never reset here.
     */
    var needSetCity = MutableLiveData<Boolean>(false)
    /**
     * <p>
     * 整合支付
     */
    fun advancePayment(

        goodId: String,
        payAway: String,
        userName: String,
        mobile: String,
        subscribeTime: String,
        consultType: String,
        content: String

    ): LiveData<PrePayBean> = MutableLiveData<PrePayBean>().apply {
        // Inside apply, value refers to the LiveData being returned, so observers get the result
        // only after the request completes.
        scopeNetLife {
            val response = postAsync<HiResponse<PrePayBean>>(UrlConfig.newPrepayUrl) {
                param("from", "buy_video_consult")
                param("goods_id", goodId)
                param("pay_way", payAway)
                param("user_name", userName)
                param("user_mobile", mobile)
                param("subscribe_time", subscribeTime)
                param("consult_type", consultType)
                param("content", content)
                // Both payment methods send the same fixed terminal and an empty standards_id, so
                // keep the two forms in step when changing either.
                param("terminal", "6")
                param("standards_id", "")
                converter = GsonConverter(true)
            }.await()
            // 302: the user has to pick a city first
            if (response != null && response.code == 302) {
                needSetCity.postValue(true)
                value = null
            } else {
                // A null response or one without data also yields null, so observers cannot tell
                // this apart from the city case without checking needSetCity.
                value = response?.data
            }
        }.catch {

            // Any thrown error leaves the returned LiveData at null, the same signal a 302 gives.
            value = null
        }
    }
    /**
     * <p>
     * 支寶支付
     */
    fun advanceZFBPayment(

        goodId: String,
        payAway: String,
        userName: String,
        mobile: String,
        subscribeTime: String,
        consultType: String,
        content: String

    ): LiveData<PrePayZFBBean> = MutableLiveData<PrePayZFBBean>().apply {
        scopeNetLife {
            // This is the same request as advancePayment; only the parsed type changes.
            val response = postAsync<HiResponse<PrePayZFBBean>>(UrlConfig.newPrepayUrl) {
                param("from", "buy_video_consult")
                param("goods_id", goodId)
                param("pay_way", payAway)
                param("user_name", userName)
                param("user_mobile", mobile)
                param("subscribe_time", subscribeTime)
                param("consult_type", consultType)
                param("content", content)
                param("terminal", "6")
                param("standards_id", "")
                converter = GsonConverter(true)
            }.await()
            if (response != null && response.code  == 302 ) {
                needSetCity.postValue(true)
                value = null
            }else {
                value = response?.data
            }
        }.catch {

            value = null
        }
    }
    /**
     * <p>
     * 获取商品详情
     */
    fun getSubscribeDetail(goodId: String): LiveData<GoodsDetailBean> = MutableLiveData<GoodsDetailBean>().apply {
        // The closure gets this LiveData and goodId and runs inside the network scope, and a
        // thrown error sets null, as in the payment calls.
        scopeNetLife(block = AppointmentInformationViewModelGetSubscribeDetailClosure(this, goodId)).catch { value = null }
    }
}

/*
 * Loads one goods item's detail and creates prepayment orders for it, exposing every result
 * through LiveData that the screen observes. getGoodsInfo posts the whole detail bean, then splits
 * its fields into separate string LiveData so the view can bind each one directly. onPrePay and
 * onPrePayZFB build the same form parameters but call different endpoints and post to payBeanData
 * or payBeanZFBData. Both turn showLoading on before the request and off in both callbacks. An
 * error code of 302 from onPrePay sets needSetCity instead of posting a bean.
 */
package com.tordevia.bellavex.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.common.bean.GoodsDetailBean
import com.tordevia.common.bean.PrePayBean
import com.tordevia.common.bean.PrePayZFBBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.utils.ToastUtils

//商品详情
class GoodsDetailViewModel: BaseViewModel() {
    //商品详情数据
    var goodsDetailData = MutableLiveData<GoodsDetailBean>()
    //预付款数据
    var payBeanData = MutableLiveData<PrePayBean>()
    //支付宝预付款数据
    var payBeanZFBData = MutableLiveData<PrePayZFBBean>()
    //是否显示加载框
    var showLoading = MutableLiveData<Boolean>()

    var curIndex = MutableLiveData<Int>(0)

    //商品图片
    var goodsImg = MutableLiveData<String>("")
    //商品名称
    var goodsName = MutableLiveData<String>("")
    //当前价格
    var curPrice = MutableLiveData<String>("0.0")
    //原价
    var oriPrice = MutableLiveData<String>("0.0")
    //服务时间
    var serTime = MutableLiveData<String>("")
    //服务方式
    var serWay = MutableLiveData<String>("")
    //发货标准
    var serWStandard = MutableLiveData<String>("")
    //服务详情的url
    var serviceDetailUrl = MutableLiveData<String>("")
    //服务流程的url
    var serviceFlowDetailUrl = MutableLiveData<String>("")
    //服务保障的url
    var serviceGuaranteeDetailUrl = MutableLiveData<String>("")
    //是否需要设置服务地区
    var needSetCity = MutableLiveData<Boolean>(false)


    /**
     * This one API instance is shared by all three requests; because calls go through ?., a null
     * service passes a null call to requestData.
     */
    private var apiService = HttpManage.createApi(CommonApi::class.java)

    /**
     * 获取商品详情
     */
    fun getGoodsInfo(id: String) {
        // Only the id key is sent in the form body.
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap["id"] = id
        val body = HttpManage.createRequestBodyText(paramsMap)
        HttpManage.requestData(
            apiService?.goodsDetail(body),
            this,
            true,
            object : HttpManage.ResultDataListener<GoodsDetailBean?> {
                override fun success(data: IResultData<GoodsDetailBean?>?) {
                    // Nothing is posted when the result or its data is null, so every field keeps
                    // its previous value or its initial default, for example curPrice stays "0.0".
                    data?.data?.let {
                        // postValue hands each value to the main thread, so it works whichever
                        // thread this callback runs on; observers of different fields may be
                        // notified separately rather than at once.
                        goodsDetailData.postValue(it)
                        goodsImg.postValue(it.image)
                        goodsName.postValue(it.goodsName)
                        curPrice.postValue(it.currentPrice)
                        oriPrice.postValue(it.originalPrice)
                        serTime.postValue(it.serviceTime)
                        serWay.postValue(it.serviceWay)
                        serWStandard.postValue(it.deliveryStandards)
                        serviceDetailUrl.postValue(it.serviceContent)
                        serviceFlowDetailUrl.postValue(it.serviceFlow)
                        serviceGuaranteeDetailUrl.postValue(it.serviceGuarantee)
                    }
                }

                override fun error(data: IResultData<GoodsDetailBean?>?) {

                }
            }
        )
    }


    /**
     * 购买商品预支付
     */
    fun onPrePay(from: String, goodsId: String,payWay: String) {
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap["from"] = from
        paramsMap["goods_id"] = goodsId
        paramsMap["pay_way"] = payWay
        // Every prepay request sends this same terminal value, whatever payWay is.
        paramsMap["terminal"] = "6"
        // Extra keys are added only for these two from values; any other from sends just the four
        // base keys.
        if (from=="buy_video_consult"){
            paramsMap["user_name"] = ""//用户名称
            paramsMap["user_mobile"] = ""//电话
            paramsMap["subscribe_time"] = ""//预约时间
            paramsMap["consult_type"] = ""//咨询方式
            paramsMap["content"] = ""//问题描述
        }
        if (from=="buy_partner_goods"){
            paramsMap["standards_id"] = ""//发货规格
        }
        // The indicator is turned on here and cleared in both success and error, so each callback
        // must keep its false post or the loading state sticks.
        showLoading.postValue(true)
        val body = HttpManage.createRequestBodyText(paramsMap)
        HttpManage.requestData(
            apiService?.onCreatePrePay(body),
            this,
            false,
            object : HttpManage.ResultDataListener<PrePayBean?> {
                override fun success(data: IResultData<PrePayBean?>?) {
                    showLoading.postValue(false)
                    // If the response has no data, null is posted and observers of payBeanData
                    // receive null.
                    payBeanData.postValue(data?.data)
                }

                override fun error(data: IResultData<PrePayBean?>?) {
                    data?.let {
                        // Only code 302 sets needSetCity to true; other errors just hide the
                        // loading indicator.
                        if (it.code == 302) {
                            needSetCity.postValue(true)
                        }
                    }
                    showLoading.postValue(false)
                }
            }
        )
    }



    /**
     *
     * 支付宝预付款
     */
    fun onPrePayZFB(from: String, goodsId: String,payWay: String) {
        // This builds the same keys as onPrePay; only the endpoint, the result type and the error
        // handling differ, so a parameter change usually belongs in both.
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap["from"] = from
        paramsMap["goods_id"] = goodsId
        paramsMap["pay_way"] = payWay
        paramsMap["terminal"] = "6"
        if (from=="buy_video_consult"){
            paramsMap["user_name"] = ""//用户名称
            paramsMap["user_mobile"] = ""//电话
            paramsMap["subscribe_time"] = ""//预约时间
            paramsMap["consult_type"] = ""//咨询方式
            paramsMap["content"] = ""//问题描述
        }
        if (from=="buy_partner_goods"){
            paramsMap["standards_id"] = ""//发货规格
        }
        showLoading.postValue(true)
        val body = HttpManage.createRequestBodyText(paramsMap)
        HttpManage.requestData(
            apiService?.onCreatePreZFBPay(body),
            this,
            true,
            object : HttpManage.ResultDataListener<PrePayZFBBean?> {
                override fun success(data: IResultData<PrePayZFBBean?>?) {
                    showLoading.postValue(false)
                    payBeanZFBData.postValue(data?.data)
                }

                // Unlike onPrePay, this path never checks code 302, so needSetCity is not set
                // here; the error result is shown through ToastUtils.showDebug.
                override fun error(data: IResultData<PrePayZFBBean?>?) {
                    showLoading.postValue(false)
                    ToastUtils.showDebug(data.toString())
                }
            }
        )
    }
}

/*
 * Loads a contract's access rights and download details, and creates payment orders through two
 * payment routes. getContractAuthInfo posts the auth bean and sets two opposite flags from
 * isHaveUseNum, which choose between a free-claim path and a buy path. getContractDownloadInfo
 * builds its request from the typeStr, industryStr, keywordsStr, imageUrl and isComment LiveData,
 * so those must be filled in before it is called. onPrePay and onPrePayZFB send the same order
 * fields and differ only in endpoint and in which LiveData receives the result.
 */
package com.tordevia.bellavex.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.common.bean.ContractAuthBean
import com.tordevia.common.bean.ContractDownloadBean
import com.tordevia.common.bean.PrePayBean
import com.tordevia.common.bean.PrePayZFBBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils

class ContractDetailViewModel :BaseViewModel(){

    var contractAuthData = MutableLiveData<ContractAuthBean>()
    var contractDownloadData = MutableLiveData<ContractDownloadBean>()
    var payBeanData= MutableLiveData<PrePayBean?>()
    var payBeanZFBData= MutableLiveData<PrePayZFBBean?>()
    var showLoading = MutableLiveData<Boolean>()

    /**
     * Both flags start false and are only ever set together, from the auth response.
     */
    var isVipAndHasFreeCount = MutableLiveData(false)
    var isShowBuy = MutableLiveData(false)
    var imageUrl = MutableLiveData("")
    var typeStr = MutableLiveData("")
    var industryStr = MutableLiveData("")
    var keywordsStr  = MutableLiveData("")
    var priceStr = MutableLiveData("0")
    var downloadCountStr = MutableLiveData("0")
    var isComment = MutableLiveData(0)
    var openClearStr = MutableLiveData("打开清洁版合同")

    private var apiService = HttpManage.createApi(CommonApi::class.java)


    /**
     * Unlike the payment calls, this call and getContractDownloadInfo never touch showLoading.
     */
    fun getContractAuthInfo(id:String){
        val map =HashMap<String,String>()
        map["contract_id"] = id
        // If no user is logged in or the user has no id, user_id is still sent, as an empty
        // string.
        val userId = LoginServiceProvider.getUserInfo()?.userInfo?.id ?: ""
        map["user_id"] = userId
        var body = HttpManage.createRequestBodyText(map)
        val observable = apiService?.getContractAuth(body)
        HttpManage.requestData(
            observable,
            this,
            true,
            object : HttpManage.ResultDataListener<ContractAuthBean?> {
                override fun success(data: IResultData<ContractAuthBean?>?) {
                    data?.data?.apply {
                        // When isHaveUseNum is 1, isVipAndHasFreeCount becomes true and isShowBuy
                        // false; any other value, such as 0, gives the reverse, so exactly one of
                        // the two flags is true.
                        contractAuthData.postValue(this)
                        //是会员并且还有免费领取权限
                        isVipAndHasFreeCount.postValue(isHaveUseNum ==1)
                        //没有免费领取权限(需要购买)
                        isShowBuy.postValue(isHaveUseNum !=1)
                    }
                }

                // A failure is ignored: no toast is shown and contractAuthData keeps its previous
                // value.
                override fun error(data: IResultData<ContractAuthBean?>?) {
                }

            }
        )
    }

    fun getContractDownloadInfo(contractId :String){
        val map =HashMap<String,String>()
        map["contract_id"] = contractId
        // Unset string fields fall back to empty strings, and isComment is converted to text
        // directly, so its initial 0 is sent as "0".
        map["keywords"] = keywordsStr.value ?: ""
        map["industry_name"] = industryStr.value ?: ""
        map["type_name"] = typeStr.value ?: ""
        map["picture"] = imageUrl.value ?: ""
        map["is_comment"] = isComment.value.toString()
        map["type"] = "2"
        var body = HttpManage.createRequestBodyText(map)
        val observable = apiService?.getContractDownload(body)
        HttpManage.requestData(
            observable,
            this,
            true,
            object : HttpManage.ResultDataListener<ContractDownloadBean?> {
                override fun success(data: IResultData<ContractDownloadBean?>?) {
                    data?.data?.apply {
                        contractDownloadData.postValue(this)
                    }
                }

                // As with the auth call, a failure leaves contractDownloadData untouched and shows
                // nothing.
                override fun error(data: IResultData<ContractDownloadBean?>?) {
                }

            }
        )
    }

    /**
     * 创建订单
     * @param payWay 支付方式
     */
    fun onPrePay(from:String,goodsId:String,payWay :String) {
        var map = HashMap<String, String>()
        map["from"] = from
        map["goods_id"] = goodsId
        map["pay_way"] = payWay
        map["terminal"] = "6"

        //其他商品额外参数
        if (from == "buy_video_consult") {
            map["user_name"] = ""
            map["user_mobile"] = ""
            map["subscribe_time"] = ""
            map["consult_type"] = ""
            map["content"] = ""
        }
        if (from == "buy_partner_goods") {
            //合伙人
            map["standards_id"] = ""
        }

        showLoading.postValue(true)
        val body = HttpManage.createRequestBodyText(map)
        val observable = apiService?.onCreatePrePay(body)
        HttpManage.requestData(
            observable, this, true,
            object :
                HttpManage.ResultDataListener<PrePayBean?> {
                override fun success(data: IResultData<PrePayBean?>?) {
                    showLoading.postValue(false)
                    val bean = data?.data
                    // The bean is posted even when data or its payload is null, so observers of
                    // payBeanData must handle null.
                    payBeanData.postValue(bean)
                }

                override fun error(data: IResultData<PrePayBean?>?) {
                    showLoading.postValue(false)
                    // The error path hides loading and toasts the error object's string form, but
                    // leaves payBeanData unchanged.
                    ToastUtils.showStringDefault(data.toString())
                }
            })
    }

    /**
     * 创建订单
     * @param payWay 支付方式
     */
    fun onPrePayZFB(from:String,goodsId:String,payWay :String) {
        // Builds the same map as onPrePay; the only differences are the onCreatePreZFBPay endpoint
        // and the PrePayZFBBean result posted to payBeanZFBData.
        var map = HashMap<String, String>()
        map["from"] = from
        map["goods_id"] = goodsId
        map["pay_way"] = payWay
        map["terminal"] = "6"

        //其他商品额外参数
        if (from == "buy_video_consult") {
            map["user_name"] = ""
            map["user_mobile"] = ""
            map["subscribe_time"] = ""
            map["consult_type"] = ""
            map["content"] = ""
        }
        if (from == "buy_partner_goods") {
            //合伙人
            map["standards_id"] = ""
        }

        showLoading.postValue(true)
        val body = HttpManage.createRequestBodyText(map)
        val observable = apiService?.onCreatePreZFBPay(body)
        HttpManage.requestData(
            observable, this, true, object :
                HttpManage.ResultDataListener<PrePayZFBBean?> {
                override fun success(data: IResultData<PrePayZFBBean?>?) {
                    showLoading.postValue(false)
                    val bean = data?.data
                    // As in onPrePay, a null payload is still posted.
                    payBeanZFBData.postValue(bean)
                }

                override fun error(data: IResultData<PrePayZFBBean?>?) {
                    showLoading.postValue(false)
                    ToastUtils.showStringDefault(data.toString())
                }
            })
    }

}

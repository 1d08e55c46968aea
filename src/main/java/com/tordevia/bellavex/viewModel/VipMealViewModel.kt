/*
 * Loads membership package details from the server and publishes them through LiveData fields that
 * a screen observes, with some fields copied from the first package. It also builds the clickable
 * agreement line and starts prepayment requests. The two prepay methods build the same form
 * parameters and differ only in the endpoint they call and the LiveData that receives the reply.
 * Each one raises showLoading before its request and clears it in both callbacks. Results are
 * delivered with postValue, so the callbacks may run on any thread.
 */
package com.tordevia.bellavex.viewModel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.base.library.http.model.IResultData
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.common.bean.PackageDetailBean
import com.tordevia.common.bean.PrePayBean
import com.tordevia.common.bean.PrePayZFBBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.bellavex.activity.WebBellaVexActivity
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ToastUtils

import java.util.HashMap

class VipMealViewModel : BaseViewModel() {
    /**
     * Holds the full package list from getPackageInfo; the detail fields below mirror only its
     * first entry.
     */
    var vipMealDetailData = MutableLiveData<List<PackageDetailBean>>()
    var payBeanData: MutableLiveData<PrePayBean> = MutableLiveData()
    var payBeanZFBData: MutableLiveData<PrePayZFBBean> = MutableLiveData()
    var showLoading:MutableLiveData<Boolean> = MutableLiveData()
    /**
     * curIndex, curPackagePrice and curPackageInfo are only seeded here, with defaults of 0, "0.0"
     * and no value; no method in this class changes them.
     */
    var curIndex : MutableLiveData<Int> = MutableLiveData(0)
    var curDetailUrl : MutableLiveData<String> = MutableLiveData("")
    var expirationTime : MutableLiveData<String> = MutableLiveData("")
    var subName : MutableLiveData<String> = MutableLiveData("")
    var curPackagePrice : MutableLiveData<String> = MutableLiveData("0.0")
    var curPackageInfo : MutableLiveData<PackageDetailBean.PackageBean> = MutableLiveData()
    var isOpen : MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This may be null, so each request below passes the result of a safe call straight to
     * requestData.
     */
    private val apiService: CommonApi? = HttpManage.createApi(CommonApi::class.java)
    /**
     * 套餐详情
     */
    fun getPackageInfo() {
        HttpManage.requestData( apiService?.packageDetail(), this, true,
            object : HttpManage.ResultDataListener<List<PackageDetailBean>> {
                override fun success(data: IResultData<List<PackageDetailBean>>?) {
                    val list = data?.data
                    if (list != null) {
                        vipMealDetailData.postValue(list)
                        // An empty list is still posted, but the URL, expiry, open state and sub
                        // name keep their previous values.
                        if(list.isNotEmpty()){
                            curDetailUrl.postValue(list[0].equityImage)
                            expirationTime.postValue(list[0].expireTime)
                            // A package counts as open when the first entry has an expiry: null or
                            // "" gives false, and any non-empty date string gives true.
                            isOpen.postValue(!TextUtils.isEmpty(list[0].expireTime))
                            subName.postValue(list[0].subName)
                        }
                    }
                }

                override fun error(data: IResultData<List<PackageDetailBean>>?) {

                }

            }
        )
    }
    //开通协议
    fun initPrivacy(context: Context, textView: TextView){
        // Offsets 7 to 19 (end exclusive) cover the book-title marks and the agreement name. If
        // this text changes, both spans must be moved to match.
        val spannable = SpannableString("我已阅读并同意《LawOne会员协议》")
        // A fully transparent highlight stops the tapped link from flashing a background color.
        textView.setHighlightColor(Color.parseColor("#00000000"))
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#006edc")),
            7, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This span uses the same range as the color span, so the whole colored part is tappable.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //快速点击时不重复打开界面
                if (ClickUtils.isFastClick()) return
                val intent = Intent(context, WebBellaVexActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "LawOne会员协议")
                bundle.putString("url", UrlConfig.protocolLinkUrl("3"))
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline, so only the blue color marks the agreement
                // name.
                ds.isUnderlineText = false
            }
        }, 7, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
    //预支付
    fun onPrePay(from: String,goodsId: String,payWay: String) {
        val params: MutableMap<String, String> = HashMap()
        params["from"] = from
        params["goods_id"] = goodsId
        params["pay_way"] = payWay
        // terminal is sent with the same fixed value on every prepay request, whatever the source.
        params["terminal"] = "6"
        //视频咨询--传值
        if(from=="buy_video_consult"){
            params["user_name"] = ""
            params["user_mobile"] = ""
            params["subscribe_time"] = ""
            params["consult_type"] = ""
            params["content"] = ""
        }
        //周边商品--传值
        if(from=="buy_partner_goods"){
            params["standards_id"] = ""
        }
        // Raised before the request; both callbacks lower it, so the loading indicator does not
        // stay on after a reply.
        showLoading.postValue(true)
        val requestBody = HttpManage.createRequestBodyText(params)

        HttpManage.requestData( apiService?.onCreatePrePay(requestBody), this, true,
            object : HttpManage.ResultDataListener<PrePayBean> {
                override fun success(data: IResultData<PrePayBean>?) {
                    showLoading.postValue(false)
                    // A reply without a body posts null, which observers have to handle.
                    payBeanData.postValue(data?.data)
                }

                override fun error(data: IResultData<PrePayBean>?) {
                    showLoading.postValue(false)
                    ToastUtils.showStringDefault(data.toString())

                }

            }
        )
    }
    //支付宝预支付
    fun onPrePayZFB(from: String,goodsId: String,payWay: String) {
        // Uses the same parameters as onPrePay; only the endpoint and the receiving LiveData
        // differ.
        val params: MutableMap<String, String> = HashMap()
        params["from"] = from
        params["goods_id"] = goodsId
        params["pay_way"] = payWay
        params["terminal"] = "6"
        //视频咨询--传值
        if(from=="buy_video_consult"){
            params["user_name"] = ""
            params["user_mobile"] = ""
            params["subscribe_time"] = ""
            params["consult_type"] = ""
            params["content"] = ""
        }
        //周边商品--传值
        if(from=="buy_partner_goods"){
            params["standards_id"] = ""
        }
        showLoading.postValue(true)
        val requestBody = HttpManage.createRequestBodyText(params)

        HttpManage.requestData( apiService?.onCreatePreZFBPay(requestBody), this, true,
            object : HttpManage.ResultDataListener<PrePayZFBBean> {
                override fun success(data: IResultData<PrePayZFBBean>?) {
                    showLoading.postValue(false)
                    // A reply without a body posts null here too.
                    payBeanZFBData.postValue(data?.data)
                }

                override fun error(data: IResultData<PrePayZFBBean>?) {
                    showLoading.postValue(false)
                    ToastUtils.showStringDefault(data.toString())

                }

            }
        )
    }
}

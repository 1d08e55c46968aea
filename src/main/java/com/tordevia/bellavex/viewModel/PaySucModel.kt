/*
 * Backs a payment-success screen. It fetches the payment-success info into paySucInfo, posting
 * null on error. It also fetches the user profile into a new LiveData for each call, and on
 * success pushes that profile to the login service and to local storage. It also colors the
 * subscriber number inside a congratulation text. The user-info callbacks use setValue, which
 * LiveData allows only on the main thread.
 */
package com.tordevia.bellavex.viewModel

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.base.storage.Storage
import com.tordevia.common.bean.PaySucInfoBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.serviceslogin.UserInfoBean

class PaySucModel: BaseViewModel() {
    var paySucInfo: MutableLiveData<PaySucInfoBean> = MutableLiveData()
    private var apiService: CommonApi? = HttpManage.createApi(CommonApi::class.java)

    fun getPayUserInfo() {
        HttpManage.requestData(apiService?.paySuccessInfo(), this, true, object: HttpManage.ResultDataListener<PaySucInfoBean> {
            override fun error(data: IResultData<PaySucInfoBean>?) {
                paySucInfo.postValue(null)
            }

            override fun success(data: IResultData<PaySucInfoBean>?) {
                if (data != null) {
                    val bean = data.data
                    if (bean != null) {
                        paySucInfo.postValue(bean)
                    }
                }
            }
        })
    }

    /**
     * Each call creates its own LiveData. Observers of an earlier call's result therefore never
     * see the results of later calls.
     */
    fun getUserInfoHttp(): LiveData<UserInfoBean> {
        val liveData: MutableLiveData<UserInfoBean> = MutableLiveData();
        HttpManage.requestData(apiService?.onGetUserInfo(), this, true,
            object : HttpManage.ResultDataListener<UserInfoBean> {
                override fun error(data: IResultData<UserInfoBean>?) {
                    liveData.value = null
                }

                override fun success(data: IResultData<UserInfoBean>?) {
                    if (data != null) {
                        val serverInfo: UserInfoBean? = data.data
                        if (serverInfo != null) {
                            liveData.value = serverInfo
                            // Only a non-null profile is propagated. It is saved under the key
                            // "sp_user_info", so stored data is replaced only on success.
                            LoginServiceProvider.updateUserInfo(serverInfo)
                            Storage.getInstance().put("sp_user_info", serverInfo)
                        }
                    }
                }
            }
        )
        return liveData;
    }


    fun initBuilderSpanner(context: Context, numberStr: String, textView: TextView) {
        val str = "尊贵的VIP用户\n恭喜您成为第${numberStr}位LawOne服务订阅者！"
        val builder = SpannableString(str)
        // Makes the highlight color fully transparent, so touching the text shows no highlight
        // background.
        textView.setHighlightColor(Color.parseColor("#00000000"))
        val col: Int = Color.parseColor("#006edc")
        val fgcspan = ForegroundColorSpan(col)
        // Offset 15 is the length of the text before the number: 8 characters on the first line, 1
        // newline and 6 characters before the number. For example, numberStr "128" colors indices
        // 15 to 17.
        builder.setSpan(fgcspan, 15, 15 + numberStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

/*
 * Sends two account requests over HttpManage: one asks for a verification code for a mobile number
 * and scene, the other submits that mobile number and code to the sign-out endpoint. Each request
 * builds a text body from a string map. Each outcome reaches observers as a boolean on its own
 * LiveData field. Only the sign-out failure shows the server's message.
 */
package com.tordevia.bellavex.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.utils.ToastUtils
import java.util.Objects

class SignOutViewModel : BaseViewModel() {
    /**
     * Created once in init and shared by both request methods.
     */
    private var apiService: CommonApi? = null
    /**
     * Posts true after a code is sent and false on failure, with no toast on failure.
     */
    var sendCodeLiveData = MutableLiveData<Boolean>()
    var signOutLiveData = MutableLiveData<Boolean>()

    init {
        apiService = HttpManage.createApi(CommonApi::class.java)
    }

    fun onSendCodeHttp(phone: String, tag: String) {
        var map = HashMap<String, String>()
        map["mobile"] = phone
        map["scene"] = tag
        var body = HttpManage.createRequestBodyText(map)
        // The callbacks use postValue, which is allowed from any thread.
        HttpManage.requestData(apiService?.onSendCode(body), this, true, object : HttpManage.ResultDataListener<Objects> {
            override fun error(data: IResultData<Objects>?) {
                sendCodeLiveData.postValue(false)
            }

            override fun success(data: IResultData<Objects>?) {
                ToastUtils.showString("发送成功", false)
                sendCodeLiveData.postValue(true)
            }

        })
    }

    fun onSignOutHttp(phone: String, code: String) {
        var map = HashMap<String, String>()
        map["mobile"] = phone
        map["code"] = code
        var body = HttpManage.createRequestBodyText(map)
        HttpManage.requestData(apiService?.onSignOut(body), this, true, object : HttpManage.ResultDataListener<Objects> {
            override fun error(data: IResultData<Objects>?) {
                // A null response and a null msg both fall back to the fixed failure text.
                val msg = data?.msg ?: "操作失败"
                ToastUtils.showString(msg, false)
                signOutLiveData.postValue(false)
            }

            override fun success(data: IResultData<Objects>?) {
                ToastUtils.showString("操作成功", false)
                signOutLiveData.postValue(true)
            }
        })
    }
}

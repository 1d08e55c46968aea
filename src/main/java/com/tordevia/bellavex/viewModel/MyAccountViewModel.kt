/*
 * Holds the state of the account screen as LiveData fields. A single account-info request fills
 * these fields, and they are refreshed after an inviter code is bound. getMyAccountData copies
 * each field of the returned bean into its own LiveData. exchangeCodeUse raises the loading flag
 * and sends the code; on success it calls getMyAccountData so that the inviter fields are
 * reloaded. Every write uses postValue, so observers see the values later, on the main thread. The
 * error path of the account request posts nothing, so the values already shown stay in place.
 */
package com.tordevia.bellavex.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.common.bean.MyAccountInfoBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.utils.ToastUtils

class MyAccountViewModel : BaseViewModel() {
    /**
     * Receives the whole bean. The separate fields below are copies of its parts, taken at the
     * same time.
     */
    var accountData: MutableLiveData<MyAccountInfoBean> = MutableLiveData()
    var showLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    var userName: MutableLiveData<String> = MutableLiveData("")
    var userUid: MutableLiveData<String> = MutableLiveData("")
    var inviterId: MutableLiveData<String> = MutableLiveData("")
    /**
     * True only when the account has a non-empty inviter code. It is posted both at init and on
     * each successful account load.
     */
    var showBinderBtn: MutableLiveData<Boolean> = MutableLiveData(false)
    var balance: MutableLiveData<String> = MutableLiveData("0")
    var fanCount: MutableLiveData<String> = MutableLiveData("0")
    var promotionOrderCount: MutableLiveData<String> = MutableLiveData("0")
    var accumulatedIncome: MutableLiveData<String> = MutableLiveData("0")
    var accumulatedTotal: MutableLiveData<String> = MutableLiveData("0")
    var preCommission: MutableLiveData<String> = MutableLiveData("0")
    var settlementCommission: MutableLiveData<String> = MutableLiveData("0")
    var monthOrder: MutableLiveData<String> = MutableLiveData("0")

    var curPage: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * A plain field, not LiveData, so no observer is notified when it changes. It is set to the
     * same commissionTotal that accumulatedTotal receives, and can be read directly.
     */
    var recordTotalIncome: String = "0"
    /**
     * Holds 1 or 0 only after a successful load. See the mapping at the end of getMyAccountData.
     */
    var showDraw: MutableLiveData<Int> = MutableLiveData(1)

    private var apiService: CommonApi? = HttpManage.createApi(CommonApi::class.java)

    init {
        // At this point inviterId still holds "", so TextUtils.isEmpty gives true and false is
        // posted. The real value arrives only from getMyAccountData.
        showBinderBtn.postValue(!TextUtils.isEmpty(inviterId.value))
    }

    fun exchangeCodeUse(code: String) {
        // The flag is set back to false in both callbacks, so a spinner bound to it stops on
        // either outcome.
        showLoading.postValue(true)
        val params = HashMap<String, String>()
        params["inviter_code"] = code
        val requestBody = HttpManage.createRequestBodyText(params)
        HttpManage.requestData(
            apiService?.onBindInviter(requestBody),
            this,
            true,
            object : HttpManage.ResultDataListener<Any> {
                override fun error(data: IResultData<Any>) {
                    showLoading.postValue(false)
                    // Falls back to a fixed message when the server returns an empty or null msg.
                    ToastUtils.showString(if (TextUtils.isEmpty(data.msg)) "操作失败，请稍后重试" else data.msg, false)
                }

                override fun success(data: IResultData<Any>) {
                    showLoading.postValue(false)
                    ToastUtils.showString("操作成功", false)
                    // Reloads the account so that inviterId and showBinderBtn reflect the newly
                    // bound code.
                    getMyAccountData()
                }
            })
    }

    fun getMyAccountData() {
        HttpManage.requestData(apiService?.getMyAccountInfo(), this, true,
            object : HttpManage.ResultDataListener<MyAccountInfoBean> {
                override fun error(data: IResultData<MyAccountInfoBean>?) {
                    if (data != null) {
                        data.msg
                    }
                }

                override fun success(data: IResultData<MyAccountInfoBean>?) {
                    if (data != null) {
                        val bean = data.data
                        if (bean != null) {
                            userName.postValue(bean.nickname)
                            userUid.postValue(bean.invitationCode)
                            inviterId.postValue(bean.inviterCode)
                            // For example, an inviterCode of "" gives false, and any non-empty
                            // code gives true.
                            showBinderBtn.postValue(!TextUtils.isEmpty(bean.inviterCode))
                            balance.postValue(bean.userMoney)
                            fanCount.postValue(bean.fansNum.toString())
                            promotionOrderCount.postValue(bean.promoteOrderNum.toString())
                            accumulatedIncome.postValue(bean.accumulatedIncome)
                            accumulatedTotal.postValue(bean.commissionTotal)
                            recordTotalIncome = bean.commissionTotal
                            preCommission.postValue(bean.estimatedIncome)
                            settlementCommission.postValue(bean.monthSettlementIncome)
                            monthOrder.postValue(bean.monthOrderNum.toString())
                            accountData.postValue(bean)

                            // A showType of 1 posts 1. Any other value, such as 0 or 2, posts 0.
                            showDraw.postValue(if(bean.showType != 1) 0 else 1)
                        }
                    }
                }
            })
    }
}

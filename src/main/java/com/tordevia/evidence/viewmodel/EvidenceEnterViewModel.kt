/*
 * Loads the current user's account details over the network and exposes them to the screen as
 * LiveData and ObservableField values. queryUserInfo shows a loading dialog and posts a request in
 * a lifecycle-bound network scope. From the reply it fills the membership, remaining-count,
 * library-count and real-name fields. The dialog is dismissed in finally, so it closes whether the
 * request succeeded or not.
 */
package com.tordevia.evidence.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.QueryUserInfoBean

class EvidenceEnterViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts at 0 and changes only when queryUserInfo runs with isUseFun true: it becomes 1 when a
     * non-member has no uses left and 2 in every other case.
     */
    var showEquityBuy = MutableLiveData(0)
    var useCount = MutableLiveData("")
    var evidenceLibCount = MutableLiveData("0")
    var userType = MutableLiveData(0) //0-非会员；1-会员

    var isRealName = MutableLiveData(0) //是否实名认证

    val realName = ObservableField<String>()
    val idCard = ObservableField<String>()

    /**
     * @param isUseFun 是否检查存证次数
     */
    fun queryUserInfo(isUseFun: Boolean, activity: FragmentActivity) {
        ComponentUtils.showLoadingDialog2(activity)
        scopeNetLife {
            val key = UrlConfig.userInfoUrl
            val data = with(NetApiProvider) {
                postAsync<QueryUserInfoBean>(key)
            }.await()

            // A null reply leaves every field at its previous value; only the loading dialog is
            // closed.
            data?.let {
                //会员信息
                userType.postValue(it.isVip)
                if (it.isVip == 1) { //是会员
                    useCount.postValue("可存证次数：无限次")
                } else {
                    useCount.postValue("剩余使用次数：${it.surElectronicevidencenum}次")
                }
                //存证库数量
                evidenceLibCount.postValue(it.certCount.toString())
                //是否实名认证
                isRealName.postValue(if (TextUtils.isEmpty(it.realName) || TextUtils.isEmpty(it.idCard)) 0 else 1)
                // These are ObservableFields and are set directly, while the LiveData fields above
                // use postValue, which delivers on the main thread later.
                realName.set(it.realName)
                idCard.set(it.idCard)
                //检查存证次数并弹购买弹框
                if (isUseFun) {
                    // Example: isVip 0 with surElectronicevidencenum 0 posts 1; isVip 0 with 3
                    // left, or isVip 1 with 0 left, posts 2.
                    if (it.isVip == 0 && it.surElectronicevidencenum == 0) {
                        showEquityBuy.postValue(1) //弹出权益购买弹框
                    } else {
                        showEquityBuy.postValue(2)
                    }
                }
            }
        }.finally {
            // Runs after success, failure or cancellation of the scope, so the dialog shown before
            // the request is always dismissed.
            ComponentUtils.dismissLoading(activity)
        }
    }
}

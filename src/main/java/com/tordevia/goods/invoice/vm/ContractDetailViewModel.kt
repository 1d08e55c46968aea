/*
 * Backs a contract detail screen: it loads whether the user may download the contract for free,
 * opens the annotated or clean version, emails a file, and starts WeChat or Alipay payment.
 * onResume calls getContractAuthInfo, and the result sets the bindable flags that decide whether
 * buying is offered. onBuy opens a payment popup. onPrePay stores the prepay id before calling the
 * WeChat SDK, and the EventBus handler payResultInfo matches that id and reloads the permissions
 * after a successful payment. Work that needs a FragmentActivity is wrapped in a Task and set on
 * actProvider, and the EventBus registration in onCreate must stay paired with the unregister in
 * onDestroy.
 */
package com.tordevia.goods.invoice.vm

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.ability.pay.HiPayUtils
import com.tordevia.ability.pay.wxpay.PayResult
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.dialog.TipEditDialog
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.common.R
import com.tordevia.common.bean.ContractAuthBean
import com.tordevia.common.bean.PayListEntity
import com.tordevia.common.bean.PrePayBean
import com.tordevia.common.popup.PayListPopup
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.Task
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.runOnMainThread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal

class ContractDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the latest activity-bound job; assigning .value is only allowed on the main thread,
     * and a newer Task replaces one that has not yet run.
     */
    val actProvider: MutableLiveData<Task<FragmentActivity>> = MutableLiveData()
    //图片地址
    var imageUrl: ObservableField<String> = ObservableField("")
    //合同类型
    var typeStr: ObservableField<String> = ObservableField("")
    //行业
    var industryStr: ObservableField<String> = ObservableField("")
    //关键词
    var keywordsStr: ObservableField<String> = ObservableField("")
    //价格
    var priceStr: ObservableField<String> = ObservableField("0")
    //下载数量
    var downloadCountStr: ObservableField<String> = ObservableField("0")
    var isComment: ObservableInt = ObservableInt(0)

    //需要打开文件时
    //0是批注版
    //1是清洁版
    var openType: Int = 0


    //设置打开清洁版文案
    var openClearStr: ObservableField<String> = ObservableField("打开清洁版合同")

    /**
     * Runs inside the Task once an activity is supplied; an empty input keeps the dialog open with
     * a toast, and any other input closes it and starts sending the email.
     */
    internal fun showExitSelectedPop(contarctId: String, contractTitle: String) {
        actProvider.value = Task {
            TipEditDialog(it)
                .title("发送至邮箱")
                .hint("请输入邮箱")
                .navButton("取消") { }
                .positiveButton("确定") { content, dialog ->
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showStringDefault("请输入邮箱")
                    } else {
                        // The state-loss variant avoids an IllegalStateException if the activity
                        // has already saved its state when the user confirms.
                        dialog.dismissAllowingStateLoss()
                        content?.let { sendFileEmail(it, contarctId, contractTitle) }
                    }
                }.show()
        }
    }

    /**
     * Starts with no value, so every reader falls back to an empty id through ?: "".
     */
    var contractId: ObservableField<String> = ObservableField()
    val isVipAndHasFreeCount: ObservableBoolean = ObservableBoolean(false)
    val isShowBuy: ObservableBoolean = ObservableBoolean(false)

    //获取合同权限信息
    fun getContractAuthInfo(id: String) {
        val params = HashMap<String, String>()
        params["contract_id"] = id
        params["user_id"] = LoginServiceProvider.getUserInfo()?.userInfo?.id ?: ""
        scopeNetLife {
            val contractAuthBean = with(NetApiProvider) { postAsync<ContractAuthBean>(
                UrlConfig.contractDetailAuthUrl
            ) {
                param("contract_id", id)
                param("user_id", LoginServiceProvider.getUserInfo()?.userInfo?.id ?: "")
            } }.await()

            // isHaveUseNum 为 1 时有免费下载次数，无需购买
            isVipAndHasFreeCount.set(contractAuthBean.isHaveUseNum == 1)
            // The exact complement of the flag above: any isHaveUseNum other than 1 (0, 2, …)
            // shows the buy option.
            isShowBuy.set((contractAuthBean.isHaveUseNum != 1))
        }
    }
    fun onOpenVip(v: View){
        if (ClickUtils.isFastClick())
            return
        HiRouter.navigateToUrl("/app/vipMealActivity")
    }

    fun onOpenAnnotation(v: View) {
        if (ClickUtils.isFastClick())
            return
        // Set before the request so the chosen version (0 annotated, 1 clean) is already recorded
        // while the download info loads.
        openType = 0
        getContractDownloadInfo(contractId.get() ?: "", v.context)

    }

    fun onOpenClear(v: View) {
        if (ClickUtils.isFastClick())
            return
        openType = 1
        getContractDownloadInfo(contractId.get() ?: "", v.context)
    }
    fun getContractDownloadInfo(contractId: String, context: Context){
        // The dialog opens before the coroutine starts, and finally closes it whether the request
        // succeeds, fails or is cancelled.
        ComponentUtils.showLoadingDialog1(context)
        scopeNetLife(block = ContractDetailViewModelGetContractDownloadInfoClosure(contractId, this)).finally {
            ComponentUtils.dismissLoading(context)
        }
    }

    fun sendFileEmail(email: String, fileUrl: String, fileName: String) {
        actProvider.value = Task {
            val activity = it
            ComponentUtils.showLoadingDialog1(activity)
            // Qualified because inside the Task lambda the bare receiver would not be the
            // ViewModel.
            this@ContractDetailViewModel.scopeNetLife(
                block = ContractDetailViewModelSendFileEmailClosure1x1(email, fileUrl, fileName)
            ).finally {
                ComponentUtils.dismissLoading(activity)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloading on every resume also refreshes the flags after the user returns from the VIP
        // page or a payment screen.
        getContractAuthInfo(contractId.get() ?: "")
    }

    fun onBuy(v: View) {
        if (!ClickUtils.isFastClick()) {
            // A null price returns without showing a popup, while an empty string is turned into a
            // zero price below.
            initPayPopup(priceStr.get() ?: return, v)
        }
    }

    private fun initPayPopup(price: String, v: View) {
        val payListPopup = PayListPopup(v.context, -1, -2, "支付")
        payListPopup.popupGravity = Gravity.BOTTOM
        payListPopup.setPrice(if (TextUtils.isEmpty(price)) {
            BigDecimal.ZERO
        } else {
            // Text that is not a plain decimal, such as "12.5 yuan", makes this constructor throw
            // NumberFormatException, so priceStr has to hold a bare number.
            BigDecimal(price)
        })
        // The closure gets the popup, this ViewModel and the clicked view, so what a tap does is
        // decided there rather than in this method.
        payListPopup.setPayListOnclick(ContractDetailViewModelInitPayPopupClosure(payListPopup, this, v))
        val list: MutableList<PayListEntity> = mutableListOf()
        list.add(
            PayListEntity(
                0,
                "微信支付",
                R.mipmap.icon_pay_type_wx,
                2
            )
        )
        list.add(
            PayListEntity(
                0,
                "支付宝支付",
                R.mipmap.icon_pay_type_zfb,
                3
            )
        )
        payListPopup.updateAdapter(list)
        // Showing is posted to the main thread, and the adapter list is already filled by then.
        runOnMainThread { payListPopup.showPopupWindow() }
    }

    fun onPrePay(
        from: String, goodsId: String, payWay: String, view: View
    ) {
        ComponentUtils.showLoadingDialog1(view.context)
        scopeNetLife {
            val prePayBean = with(NetApiProvider) { postAsync<PrePayBean>(
                UrlConfig.newPrepayUrl
            ) {
                param("from", from)
                param("goods_id", goodsId)
                param("pay_way", payWay)
                param("terminal", "6")
                // These extra keys are sent as empty strings, and only for the two from values
                // checked here; other purchase types send only the base four fields.
                if (from == "buy_video_consult") {
                    param("user_name", "")
                    param("user_mobile", "")
                    param("subscribe_time", "")
                    param("consult_type", "")
                    param("content", "")
                }
                if (from == "buy_partner_goods") {
                    param("standards_id", "")
                }
            } }.await()
            // Stored before the SDK call so payResultInfo can tell the callback for this order
            // apart from other payment results on the bus.
            prePayId = prePayBean.config.prepayid
            // Dismissed here so the dialog is gone before the payment UI appears; the finally
            // block dismisses it again for failure paths.
            ComponentUtils.dismissLoading(view.context)
            val info: MutableMap<String, String> = mutableMapOf()
            info["appId"] = prePayBean.config.appid
            info["partnerid"] = prePayBean.config.partnerid
            info["prepayid"] = prePayBean.config.prepayid
            info["noncestr"] = prePayBean.config.noncestr
            info["timestamp"] = prePayBean.config.timestamp
            info["package"] = prePayBean.config.packageX
            info["sign"] = prePayBean.config.sign
            HiPayUtils.wxPay(info.toMap())
        }.finally {
            ComponentUtils.dismissLoading(view.context)
        }
    }
    fun onPrePayZFB(
        from: String, goodsId: String, payWay: String, view: View
    ) {
        ComponentUtils.showLoadingDialog1(view.context)
        // The Alipay flow lives in the closure, which gets the view and this ViewModel, while the
        // loading dialog is handled the same way as in onPrePay.
        scopeNetLife(
            block = ContractDetailViewModelOnPrePayZFBClosure(view, from, goodsId, payWay, this)
        ).finally {
            ComponentUtils.dismissLoading(view.context)
        }
    }
    /**
     * Empty until onPrePay succeeds, and in this class only onPrePay assigns it.
     */
    var prePayId: String = ""
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registration is needed for the @Subscribe method below to receive PayResult events.
        EventBus.getDefault().register(this)

        // Channels not listed leave all three flags false, and TERMINAL differs from the paid
        // channels by leaving isterminalPaid false and isPrint true.
        when(ChannelUtils.getChannel()){
            ChannelEnum.TERMINALIPAID.value->{
                isterminal.set(true)
                isterminalPaid.set(true)
                isPrint.set(false)

            }
            ChannelEnum.WISDOM.value->{
                isterminal.set(true)
                isterminalPaid.set(true)
                isPrint.set(false)
            }
            ChannelEnum.TERMINAL.value->{
                isterminal.set(true)
                isPrint.set(true)
            }
        }
    }
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Without this the bus would keep a reference to the ViewModel after its owner is
        // destroyed.
        EventBus.getDefault().unregister(this)

    }
    //是否是终端渠道
    val isterminal: ObservableBoolean = ObservableBoolean(false)
    val isterminalPaid: ObservableBoolean = ObservableBoolean(false)
    val isPrint: ObservableBoolean = ObservableBoolean(false)
    /**
     * Results for any other prepay id are ignored; here 0 reloads the permissions, -2 and -1 show
     * toasts, and any other code does nothing.
     */
    @Subscribe
    fun payResultInfo(payBean: PayResult) {
        if (payBean.prepareId == prePayId) {
            if (payBean.resCode == 0) {
                getContractAuthInfo(contractId.get() ?: "")
            } else if (payBean.resCode == -2) {
                ToastUtils.showStringDefault("用户取消")
            } else if (payBean.resCode == -1) {
                ToastUtils.showStringDefault("支付错误")
            }
        }
    }
}

/*
 * Shows one product's details and lets the user buy it through WeChat Pay or Alipay. initView
 * reads goodsId and goodType from the intent, and initData binds the view model and observes its
 * LiveData. initViewData then asks for the goods, so each step relies on the one before it having
 * assigned binding or viewGoodsDetailModel. Buying either forwards the loaded detail to an
 * appointment screen or opens a payment popup whose choice triggers a prepay request. The prepay
 * result comes back through payBeanData or payBeanZFBData, and WeChat outcomes arrive later as an
 * EventBus PayResult matched against prePayId.
 */
package com.tordevia.bellavex.activity

import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.base.library.base.BaseTitleActivity
import com.tordevia.ability.pay.HiPayUtils
import com.tordevia.ability.pay.wxpay.PayResult
import com.tordevia.base.dialog.TipDialog
import com.tordevia.base.nav.HiRouter
import com.tordevia.common.bean.PayListEntity
import com.tordevia.common.listener.PayListOnclick
import com.tordevia.common.popup.PayListPopup
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityGoodsDetailBinding
import com.tordevia.bellavex.viewModel.GoodsDetailViewModel
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.runOnMainThread
import org.greenrobot.eventbus.Subscribe
import java.io.Serializable
import java.math.BigDecimal

/**
 * 商品详情activity
 */
class GoodsDetailActivity : BaseTitleActivity() {

    //临时参数
    var prePayId = ""
    /**
     * Read from the "goodsId" extra and left empty when it is absent; initViewData loads the goods
     * with it.
     */
    var goodsId = ""
    /**
     * Read with getInt, so it is 0 when the extra is missing; only the value 3 sends onBuy to the
     * appointment screen instead of the payment popup.
     */
    var goodType = 0//商品类型, 3预约


    lateinit var viewGoodsDetailModel: GoodsDetailViewModel

    lateinit var binding: ActivityGoodsDetailBinding

    override fun getLayoutID(): Int {
        return R.layout.activity_goods_detail
    }

    override fun isBarDart(): Boolean {
        return true
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun initData() {
        viewGoodsDetailModel = getViewModel(GoodsDetailViewModel::class.java)

        // A lifecycle owner is needed so that LiveData used in the layout's binding expressions
        // updates the views.
        binding.viewModel = viewGoodsDetailModel
        binding.lifecycleOwner = this

        // initView shows an empty title, and it is replaced by the goods name once the detail
        // arrives; a null detail leaves the title unchanged.
        viewGoodsDetailModel.goodsDetailData.observe(this) {
            if (it != null) {
                setTitleDate(it.goodsName, com.tordevia.common.R.mipmap.icon_back_black, 0)
            }
        }

        viewGoodsDetailModel.showLoading.observe(this) {
            if (it) {
                showLoadingDialog("正在处理..")
            } else {
                hideDialog()
            }
        }

        // The prepayid is stored before wxPay starts so that payResultInfo can ignore results that
        // belong to other payments.
        viewGoodsDetailModel.payBeanData.observe(this) {
            it?.let {
                prePayId = it.config.prepayid

                val mapData = mapOf(
                    "appId" to it.config.appid,
                    "partnerid" to it.config.partnerid,
                    "prepayid" to it.config.prepayid,
                    "noncestr" to it.config.noncestr,
                    "timestamp" to it.config.timestamp,
                    "package" to it.config.packageX,
                    "sign" to it.config.sign,
                )

                HiPayUtils.wxPay(mapData)
            }
        }

        // The dialog cannot be dismissed by tapping outside it, and its cancel button does
        // nothing. Going to settings opens the user-info screen and closes this one.
        viewGoodsDetailModel.needSetCity.observe(this) {
            if (it) {
                TipDialog(this).title("提示").cancelable(false).message("为了更好的提供服务需要您完成所在地区设置")
                    .navButton("取消") {

                    }.positiveButton("前往设置") {
                        HiRouter.navigateToUrl("/app/userInfoActivity")
                        finish()
                    }.show()
            }
        }

        viewGoodsDetailModel.payBeanZFBData.observe(this) {
            it?.let {
                // The outcome is handled inside runOnMainThread so that toasts and navigation run
                // on the UI thread whatever thread the callback uses.
                HiPayUtils.pay(this, it.config) {
                    runOnMainThread {
                        // "9000" shows a success toast and opens the pay-success screen with
                        // fromType 0. "8000" reports that the result is still being confirmed,
                        // "6001" reports a cancel, and any other status reports a failure.
                        when (it.resultStatus) {
                            "9000" -> {
                                ToastUtils.showString("支付成功", false)
                                HiRouter.navigateWithBundle(
                                    "/app/paySucActivity",
                                    BundleBuilder().putInt("fromType", 0).bundle
                                )
                            }

                            "8000" -> {
                                ToastUtils.showString("支付结果确认中", false)
                            }

                            "6001" -> {
                                ToastUtils.showString("取消支付", false)
                            }

                            else -> {
                                ToastUtils.showString("支付失败", false)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
    }

    override fun initView() {
        // Binding is assigned here first, because the rest of initView and all of initData write
        // to it.
        binding = getViewDataBinding() as ActivityGoodsDetailBinding
        isShowTitle(true)
        setTitleDate("", com.tordevia.common.R.mipmap.icon_back_black, 0)

        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))

        // Without extras, goodsId stays empty, goodType stays 0 and binding.goodType is not set.
        intent.extras?.let {
            goodsId = it.getString("goodsId", "")
            goodType = it.getInt("goodType")
            binding.goodType = goodType
        }
        //设置删除线
        binding.tvOnlinePrice.paintFlags = binding.tvOnlinePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

    }

    override fun initViewData() {
        viewGoodsDetailModel.getGoodsInfo(goodsId)
    }

    /**
     * The tabs map to curIndex values as follows: content is 0, flow is 1 and the pro view is 2.
     * postValue delivers the value asynchronously on the main thread.
     */
    fun onContentView(v: View) {
        if (ClickUtils.isFastClick()) return
        viewGoodsDetailModel.curIndex.postValue(0)
    }

    fun onProView(v: View) {
        if (ClickUtils.isFastClick()) return
        viewGoodsDetailModel.curIndex.postValue(2)
    }

    fun onFlowView(v: View) {
        if (ClickUtils.isFastClick()) return
        viewGoodsDetailModel.curIndex.postValue(1)
    }

    fun conService(v: View) {
        if (ClickUtils.isFastClick()) return
        HiRouter.navigateToUrl("/app/conServiceActivity")
    }

    fun toHomePage(v: View) {
        if (ClickUtils.isFastClick()) return
        HiRouter.navigateToUrl("/app/mainActivity")
    }

    /**
     * The tap does nothing until the detail has loaded. For a direct purchase it also does nothing
     * when currentPrice is null.
     */
    fun onBuy(v: View) {
        if (ClickUtils.isFastClick()) return
        //需要提交预约信息的
        if (goodType == 3) {
            val detail = viewGoodsDetailModel.goodsDetailData.value ?: return
            HiRouter.navigateWithBundle(
                "/app/AppointmentInformationActivity",
                BundleBuilder().putSerializable(
                    "goodDetail",
                    detail as Serializable
                ).bundle
            )
        } else {
            //直接购买的
            viewGoodsDetailModel.goodsDetailData.value?.let {
                it.currentPrice?.let { price ->
                    initPayPopup(price)
                }
            }
        }
    }

    /**
     * 支付选择弹框
     */
    lateinit var mPayListPopup: PayListPopup
    /**
     * Each call builds a new popup and replaces the previous mPayListPopup, so the listener below
     * always dismisses the newest one.
     */
    private fun initPayPopup(price: String) {
        mPayListPopup = PayListPopup(
            this,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            "支付",
        )
        mPayListPopup.setPopupGravity(Gravity.BOTTOM)
        // An empty price shows as zero, so "" becomes 0 while "12.50" becomes 12.50.
        mPayListPopup.setPrice(
            if (TextUtils.isEmpty(price)) {
                BigDecimal.ZERO
            } else BigDecimal(price)
        )
        mPayListPopup.setPayListOnclick(object : PayListOnclick {
            override fun onCloseClick(view: View?) {
                mPayListPopup.dismiss()
            }

            // Type 2 requests a WeChat prepay and type 3 requests an Alipay prepay, both with an
            // empty goodsId if the detail is gone. Any other type only closes the popup.
            override fun onCommitClick(view: View?, selectedPay: PayListEntity) {
                //微信支付
                if (selectedPay.type == 2) {
                    viewGoodsDetailModel.onPrePay(
                        "buy_goods",
                        viewGoodsDetailModel.goodsDetailData.value?.goodsId
                            ?: "", selectedPay.type.toString()
                    )
                } else if (selectedPay?.type == 3) {
                    //支付宝支付
                    viewGoodsDetailModel.onPrePayZFB(
                        "buy_goods",
                        viewGoodsDetailModel.goodsDetailData.value?.goodsId
                            ?: "", selectedPay.type.toString()
                    )
                }
                mPayListPopup.dismiss()
            }
        })

        val payList = arrayListOf<PayListEntity>()
        // The last argument is the type that onCommitClick checks, so WeChat must stay 2 and
        // Alipay must stay 3.
        payList.add(PayListEntity(0, "微信支付", com.tordevia.common.R.mipmap.icon_pay_type_wx, 2))
        payList.add(PayListEntity(0, "支付宝支付", com.tordevia.common.R.mipmap.icon_pay_type_zfb, 3))

        mPayListPopup.updateAdapter(payList as MutableList<PayListEntity>?)

        runOnUiThread {
            mPayListPopup.showPopupWindow()
        }
    }


    /**
     * Events whose prepareId differs from the stored prePayId are ignored. For a match, resCode 0
     * opens the pay-success screen, -1 shows an error toast, -2 shows a cancel toast, and any
     * other code does nothing.
     */
    @Subscribe
    fun payResultInfo(payBean: PayResult) {
        if (payBean.prepareId == prePayId) {
            when (payBean.resCode) {
                0 -> {
                    HiRouter.navigateWithBundle(
                        "/app/paySucActivity",
                        BundleBuilder().putInt("fromType", 0).bundle
                    )
                }

                -1 -> {
                    ToastUtils.showString("支付错误", false)
                }

                -2 -> {
                    ToastUtils.showString("用户取消", false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This closes a loading dialog that showLoading may have left open.
        hideDialog()
    }
}

/*
 * Shows the details of one contract, lets the user open its clean or annotated file, and lets them
 * buy it. initView reads intent extras into fields, and initData pushes those fields into
 * ContractDetailViewModel and observes its LiveData. Download info leads to the download screen,
 * and pay data starts one of two payment flows. The click handlers set openType or open a payment
 * popup before calling the view model. Results arrive through an observer or the payResultInfo
 * event handler, both of which refresh authorization info as onResume does, and prePayId ties a
 * started payment to its result event.
 */
package com.tordevia.bellavex.activity

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.base.library.base.BaseTitleActivity
import com.tordevia.ability.pay.HiPayUtils
import com.tordevia.ability.pay.wxpay.PayResult
import com.tordevia.base.nav.HiRouter
import com.tordevia.common.bean.PayListEntity
import com.tordevia.common.listener.PayListOnclick
import com.tordevia.common.popup.PayListPopup
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityContractDetailBinding
import com.tordevia.bellavex.viewModel.ContractDetailViewModel
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.executeAsync
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal

class ContractDetailActivity : BaseTitleActivity() {
    lateinit var binding: ActivityContractDetailBinding
    lateinit var viewGoodsDetailModel: ContractDetailViewModel
    lateinit var mPayListPopup:PayListPopup
    var contractId: String = "" //id
    var imageUrl = ""  //图片地址
    var typeStr = "" //合同类型
    var industryStr = "" //适应行业
    var keywordsStr = "" //关键字
    var isComment = 0 //是否有批注
    var priceStr = "0" //合同价格
    var downloadCountStr = "0" //下载次数
    /**
     * Set to 0 by onOpenClear and 1 by onOpenAnnotation just before the download request; the
     * download observer reads it later to choose filePath or commentsPath.
     */
    var openType = 0  //打开类型  默认打开清洁版合同
    /**
     * Holds the prepay id of the last payment started through wxPay, so payResultInfo can ignore
     * result events for other payments.
     */
    var prePayId :String = ""



    override fun getLayoutID(): Int =R.layout.activity_contract_detail

    override fun isRegisterEventBus(): Boolean = true

    override fun initData() {
        viewGoodsDetailModel = getViewModel(ContractDetailViewModel::class.java)
        binding.viewModel = viewGoodsDetailModel
        binding.lifecycleOwner = this@ContractDetailActivity
        // Copies the fields that initView read from the extras, so it relies on initView having
        // run first; postValue delivers them on the main thread later, not at once.
        viewGoodsDetailModel.imageUrl.postValue(imageUrl)
        viewGoodsDetailModel.typeStr.postValue(typeStr)
        viewGoodsDetailModel.industryStr.postValue(industryStr)
        viewGoodsDetailModel.keywordsStr.postValue(keywordsStr)
        viewGoodsDetailModel.priceStr.postValue(priceStr)
        viewGoodsDetailModel.downloadCountStr.postValue(downloadCountStr)
        viewGoodsDetailModel.isComment.postValue(isComment)
        // With isComment 1 the button text marks this as the clean version, since an annotated
        // version also exists; otherwise it is a plain open label.
        viewGoodsDetailModel.openClearStr.postValue(if (isComment==1)"打开清洁版合同" else "打开合同")




        viewGoodsDetailModel.contractAuthData.observe(this) { }


        viewGoodsDetailModel.contractDownloadData.observe(this) { resBean ->
            resBean?.let {bean->
                val filePath = (if (openType==0) bean.filePath else bean.commentsPath)!!
                // The suffix runs from the last dot to the end, so "a.b.docx" gives ".docx"; a
                // path with no dot makes lastIndexOf return -1 and substring throw.
                val fileSuffix = filePath.substring(filePath.lastIndexOf("."))
                // Passes the detail fields on so the download screen can show them. The file name
                // is the contract name plus the suffix of the stored file, e.g. "Lease" and
                // ".docx" give "Lease.docx".
                val bundle = BundleBuilder().putString("id",bean.contractId)
                    .putString("fileUrl",filePath)
                    .putString("imageUrl",imageUrl)
                    .putString("typeStr",typeStr)
                    .putString("industryStr",industryStr)
                    .putString("keywordsStr",keywordsStr)
                    .putInt("isComment",isComment)
                    .putInt("openType",openType)
                    .putString("fileName",bean.contractName+ fileSuffix).bundle
                HiRouter.navigateWithBundle("/app/contractDownloadActivity",bundle)
            }
        }

        viewGoodsDetailModel.showLoading.observe(this){
            // A null value would throw here.
            if (it!!) {
                showLoadingDialog("正在处理..")
            }else{
                hideDialog()
            }
        }

        viewGoodsDetailModel.payBeanData.observe(this) {
            it?.apply {
                this@ContractDetailActivity.apply {
                    // Saved before the payment starts so that the PayResult event posted
                    // afterwards can be matched against it.
                    prePayId = it.config.prepayid
                    // Builds the order parameters from the server's config; the map keys are the
                    // names passed on to wxPay.
                    HiPayUtils.wxPay(
                        mutableMapOf(
                            "appId" to it.config.appid,
                            "partnerid" to it.config.partnerid,
                            "prepayid" to it.config.prepayid,
                            "noncestr" to it.config.noncestr,
                            "timestamp" to it.config.timestamp,
                            "package" to it.config.packageX,
                            "sign" to it.config.sign
                        ).toMap()
                    )
                }
            }
        }

        viewGoodsDetailModel.payBeanZFBData.observe(this) { payBean ->
            payBean?.let {
                val aliPayRes = payBean.config
                // The payment result arrives in a callback, and executeAsync wraps the toasts and
                // the refresh.
                HiPayUtils.pay(this, aliPayRes) { payResult ->
                    executeAsync {
                        // Only "9000" is treated as success and triggers an auth refresh; "8000"
                        // only tells the user the result is being confirmed; any status not listed
                        // counts as failure.
                        when (payResult.resultStatus) {
                            "9000" -> {
                                ToastUtils.showString("支付成功")
                                viewGoodsDetailModel.getContractAuthInfo(contractId)
                            }
                            "8000" -> {
                                ToastUtils.showString("支付结果确认中")
                            }
                            "6001" -> ToastUtils.showString("取消支付")
                            else -> ToastUtils.showString("支付失败")
                        }
                    }
                }

            }
        }



    }

    override fun initViewData() {
    }

    override fun initListener() {
        super.initListener()
    }



    override fun initView() {
        // Must run before initData uses binding.
        binding = getViewDataBinding() as ActivityContractDetailBinding
        isShowTitle(true)
        //设置标题
        setTitleDate("合同详情", com.tordevia.common.R.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        val bundle = intent.extras
        bundle?.let {
            // Missing extras leave the defaults, so contractId stays empty and prices read as "0".
            contractId = it.getString("id", "")
            imageUrl = it.getString("imageUrl", "")
            typeStr = it.getString("typeStr", "")
            industryStr = it.getString("industryStr", "")
            keywordsStr = it.getString("keywordsStr", "")
            isComment = it.getInt("isComment", 0)
            priceStr = it.getString("priceStr", "0")
            downloadCountStr = it.getString("downloadCountStr", "0")
        }
    }



    //打开清洁版合同
    fun onOpenClear(v: View) {
        // Drops rapid repeat taps so a single tap does not send duplicate download requests.
        if (ClickUtils.isFastClick()) return
        openType = 0  //打开清洁版合同
        viewGoodsDetailModel.getContractDownloadInfo(contractId)
    }

    //打开带批注版合同
    fun onOpenAnnotation(v: View) {
        if (ClickUtils.isFastClick()) return
        openType = 1  //打开带批注版合同
        viewGoodsDetailModel.getContractDownloadInfo(contractId)
    }

    //打开vip套餐界面
    fun onOpenVip(v: View) {
        if (ClickUtils.isFastClick()) return
        HiRouter.navigateToUrl("/app/vipMealActivity")

    }

    override fun isBarDart(): Boolean = true

    fun onBuy(v: View) {
        if (ClickUtils.isFastClick()) return
        // Reads the price the view model holds; if it is still null, no popup is shown.
        viewGoodsDetailModel.priceStr.value?.apply {
            initPayPopup(this)
        }
    }



    private fun initPayPopup(price:String) {
        // A new popup is built on each buy tap and replaces the previous one in mPayListPopup.
        mPayListPopup = PayListPopup(this@ContractDetailActivity, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, "支付")
        mPayListPopup.setPopupGravity(Gravity.BOTTOM)
        //设置支付金额
        val payMoney = if (TextUtils.isEmpty(price)) BigDecimal.ZERO else BigDecimal(price)
        mPayListPopup.setPrice(payMoney)
        mPayListPopup.setPayListOnclick(object : PayListOnclick {
            override fun onCloseClick(view: View) {
                mPayListPopup.dismiss()
            }

            override fun onCommitClick(view: View, payList: PayListEntity) {
                // The type codes match the entries added below: 2 starts the onPrePay flow and 3
                // the onPrePayZFB flow. Any other type only closes the popup.
                if (payList.type==2) {
                    viewGoodsDetailModel.onPrePay("buy_contract_service", contractId, payList.type.toString())
                }else   if (payList.type==3) {
                    viewGoodsDetailModel.onPrePayZFB("buy_contract_service", contractId, payList.type.toString())
                }
                mPayListPopup.dismiss()
            }

        })
        val mList = mutableListOf<PayListEntity>()
        mList.add(PayListEntity(0, "微信支付", com.tordevia.common.R.mipmap.icon_pay_type_wx, 2))
        mList.add(PayListEntity(0, "支付宝支付", com.tordevia.common.R.mipmap.icon_pay_type_zfb, 3))
        mPayListPopup.updateAdapter(mList )
        runOnUiThread { mPayListPopup.showPopupWindow() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the payment screen, so the auth state is
        // refetched after any outside change.
        viewGoodsDetailModel.getContractAuthInfo(contractId)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Closes a loading dialog that may still be open when the screen goes away.
        hideDialog()
    }


    @Subscribe
    fun payResultInfo(payBean: PayResult) {
        // Events for other payments are ignored. Of the matched ones, only code 0 refreshes the
        // auth info, and codes not listed below do nothing.
        if (payBean.prepareId==prePayId) {
            when (payBean.resCode) {
                0 -> {
                    viewGoodsDetailModel.getContractAuthInfo(contractId)
                }
                -1 -> {
                    ToastUtils.showString("支付错误")
                }
                -2 -> {
                    ToastUtils.showString("用户取消")
                }
            }
        }
    }

}

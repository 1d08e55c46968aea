/*
 * Lists VIP packages in a horizontal row, lets the user choose one and requires the agreement
 * toggle before buying. Buying opens a payment popup with two methods. Observers on the view model
 * drive the screen: package data rebuilds the adapter and selects the first entry, the loading
 * flag shows or hides a dialog, and each payment config launches WeChat or Alipay payment. The
 * WeChat outcome arrives later as an EventBus PayResult and is matched against the stored prepay
 * id. The Alipay outcome arrives in its callback. onResume reloads the packages on every visit.
 */
package com.tordevia.bellavex.activity

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.library.adapter.DefaultAdapter
import com.base.library.base.BaseTitleActivity
import com.base.library.callback.NoDoubleClickListener
import com.base.library.util.DensityUtil
import com.tordevia.ability.pay.HiPayUtils
import com.tordevia.ability.pay.wxpay.PayResult
import com.tordevia.base.nav.HiRouter
import com.tordevia.common.bean.PayListEntity
import com.tordevia.common.listener.PayListOnclick
import com.tordevia.common.popup.PayListPopup
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityVipMealBinding
import com.tordevia.bellavex.item.VipPackageItem
import com.tordevia.bellavex.viewModel.VipMealViewModel
import com.tordevia.uilib.pop.TipsPopup
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.executeAsync
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe

class VipMealActivity : BaseTitleActivity() {
    lateinit var binding: ActivityVipMealBinding
    /**
     * Pixel width passed to each package item, computed in onCreate. It stays 0 until then.
     */
    private var welcomeItemWidth = 0
    var packageAdapter: DefaultAdapter? = null
    /**
     * Agreement state: isContract toggles it, and onBuy refuses to open the payment popup while it
     * is false.
     */
    private var mIsContract = false
    lateinit var vipMealViewModel: VipMealViewModel
    private var tipsPopup: TipsPopup? = null

    /**
     * Prepay id of the latest WeChat order. payResultInfo drops any result whose prepareId
     * differs.
     */
    var prePayId = ""
    lateinit var mPayListPopup: PayListPopup
    /**
     * Builds a new popup on every call, replaces the previous one in mPayListPopup, and shows it.
     * A blank price becomes zero. A non-numeric price makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private fun initPayPopup(packagePrice: String) {
        mPayListPopup = PayListPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, "支付")
        mPayListPopup.setPopupGravity(Gravity.BOTTOM)
        mPayListPopup.setPrice(if (TextUtils.isEmpty(packagePrice)) BigDecimal.ZERO else BigDecimal(packagePrice))
        mPayListPopup.setPayListOnclick(object : PayListOnclick {
            override fun onCloseClick(view: View?) {
                mPayListPopup.dismiss()
            }

            override fun onCommitClick(view: View?, selectedPay: PayListEntity) {
                //获取支付方式
                if (selectedPay.type == 2) {
                    vipMealViewModel.onPrePay(
                        "buy_goods",
                        vipMealViewModel.curPackageInfo.value?.id ?: "",
                        selectedPay.type.toString()
                    )
                } else if (selectedPay.type == 3) {
                    vipMealViewModel.onPrePayZFB(
                        "buy_goods",
                        vipMealViewModel.curPackageInfo.value?.id ?: "",
                        selectedPay.type.toString()
                    )
                }
                mPayListPopup.dismiss()
            }
        })

        // Both entries pass 0 first. The last argument (2 or 3) is the type that onCommitClick
        // branches on.
        val payList: MutableList<PayListEntity> = ArrayList()
        payList.add(PayListEntity(0, "微信支付", com.tordevia.common.R.mipmap.icon_pay_type_wx, 2))
        payList.add(PayListEntity(0, "支付宝支付", com.tordevia.common.R.mipmap.icon_pay_type_zfb, 3))
        mPayListPopup.updateAdapter(payList)
        // runOnUiThread runs the block at once when already on the main thread; otherwise it posts
        // the block.
        runOnUiThread {
            mPayListPopup.showPopupWindow()
        }
    }

    private fun showTipsPopup() {
        // Created on the first reminder and reused afterwards.
        if (null == tipsPopup) {
            tipsPopup = TipsPopup(this)
        }
        tipsPopup?.showNearAnchor(binding.ivContract)
    }

    override fun initData() {
        vipMealViewModel = getViewModel(VipMealViewModel::class.java)
        binding.viewModel = vipMealViewModel
        binding.lifecycleOwner = this
        // Only the first group's priceList is shown. A null or empty result leaves the current
        // items in place.
        vipMealViewModel.vipMealDetailData.observe(this) {
            if (null != it && it.isNotEmpty()) {// 选中第一个套餐
                packageAdapter?.clear()
                val packageList = it[0].priceList
                packageList.indices.forEach { index ->
                    packageList[index].isSelected = index == 0
                    if (index == 0) {
                        vipMealViewModel.curPackagePrice.postValue(packageList[index].currentPrice)
                        vipMealViewModel.curPackageInfo.postValue(packageList[index])
                    }
                    packageAdapter?.addItemNoNotify(
                        VipPackageItem(
                            packageList[index],
                            welcomeItemWidth,
                            object : NoDoubleClickListener() {
                                override fun onNoDoubleClick(view: View?) {
                                    // A tap selects every package whose id equals the tapped one
                                    // and posts it as current. With duplicate ids several would be
                                    // flagged, and since postValue delivers only the last pending
                                    // value, the last match wins.
                                    packageList.indices.forEach {
                                        packageList[it].isSelected =
                                            packageList[index].id == packageList[it].id
                                        if (packageList[index].id == packageList[it].id) {
                                            vipMealViewModel.curPackagePrice.postValue(
                                                packageList[it].currentPrice
                                            )
                                            vipMealViewModel.curPackageInfo.postValue(
                                                packageList[it]
                                            )
                                        }
                                    }
                                    packageAdapter?.notifyDataSetChanged()
                                }
                            })
                    )
                }
                // Items were added without notifying, so this single notify draws the whole
                // rebuilt list.
                packageAdapter?.notifyDataSetChanged()
            }
        }
        vipMealViewModel.showLoading.observe(this) {
            if (it) {
                showLoadingDialog("正在处理..")
            } else {
                hideDialog()
            }
        }
        vipMealViewModel.payBeanData.observe(this) { payBean ->
            if (null != payBean) {
                // The prepay id is stored before WeChat pay starts, so the later EventBus result
                // can be matched to this order.
                prePayId = payBean.config.prepayid
                val payInfoMap = mutableMapOf<String, String>()
                payInfoMap["appId"] = payBean.config.appid
                payInfoMap["partnerid"] = payBean.config.partnerid
                payInfoMap["prepayid"] = payBean.config.prepayid
                payInfoMap["noncestr"] = payBean.config.noncestr
                payInfoMap["timestamp"] = payBean.config.timestamp
                payInfoMap["package"] = payBean.config.packageX
                payInfoMap["sign"] = payBean.config.sign
                // The seven fields from the server config are passed as a read-only copy of the
                // map.
                HiPayUtils.wxPay(payInfoMap.toMap())
            }
        }
        vipMealViewModel.payBeanZFBData.observe(this) { payBean ->
            if (null != payBean) {
                HiPayUtils.pay(
                    this@VipMealActivity,
                    payBean.config
                ) { result ->
                    executeAsync {
                        // Only "9000" opens the success screen (fromType 2). "8000" reports that
                        // the result is still being confirmed, "6001" reports a cancel, and every
                        // other status reports a failure.
                        when (result.resultStatus) {
                            "9000" -> {
                                ToastUtils.showString("支付成功")
                                HiRouter.navigateWithBundle(
                                    "/app/paySucActivity",
                                    BundleBuilder().putInt("fromType", 2).bundle
                                )
                            }

                            "8000" -> {
                                ToastUtils.showString("支付结果确认中")
                            }

                            "6001" -> {
                                ToastUtils.showString("取消支付")
                            }

                            else -> {
                                ToastUtils.showString("支付失败")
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

    override fun getLayoutID(): Int {
        return R.layout.activity_vip_meal
    }

    override fun initView() {
        binding = getViewDataBinding() as ActivityVipMealBinding
        isShowTitle(false)
        // Horizontal list where each item gets 10dp of right spacing and no other offsets.
        binding.rlvPackage.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rlvPackage.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.set(
                    0,
                    0,
                    DensityUtil.dp2px(view.context, 10),
                    DensityUtil.dp2px(view.context, 0)
                );
            }
        });
        packageAdapter = DefaultAdapter(this)
        binding.rlvPackage.adapter = packageAdapter
    }

    override fun initViewData() {
        vipMealViewModel.initPrivacy(this, binding.tvContract)
    }

    /**
     * Flips the agreement state and swaps the checkbox icon, ignoring fast repeated taps. Ticking
     * the box also closes the reminder popup if it is showing.
     */
    fun isContract(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        mIsContract = !mIsContract
        binding.ivContract.setImageDrawable(
            ContextCompat.getDrawable(
                this, if (mIsContract) {
                    com.tordevia.common.R.mipmap.iv_select_disability
                } else {
                    com.tordevia.common.R.mipmap.iv_no_select_disability
                }
            ))
        if (mIsContract) {
            if (tipsPopup != null && tipsPopup!!.isShowing) {
                tipsPopup?.dismiss()
            }
        }
    }

    /**
     * Fast repeated taps are ignored. Without agreement, the reminder is shown next to the
     * checkbox instead. No popup opens while no package or price has been posted.
     */
    fun onBuy(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        if (!mIsContract) {
            showTipsPopup()
            return
        }
        //获取支付套餐
        vipMealViewModel.curPackageInfo.value?.currentPrice?.let { initPayPopup(it) }
    }

    fun onClickBack(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen width minus 52dp is split among three items, with integer division. For
        // example, 1080px at density 3 gives (1080 - 156) / 3 = 308px.
        welcomeItemWidth =
            (DensityUtil.getDisplayWidth(this) - DensityUtil.dip2px(this, 52f)) / 3 //每项宽度
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any dialog still open when the screen is destroyed.
        hideDialog()
    }

    override fun onResume() {
        super.onResume()
        // Because packages reload on every resume, returning from payment refreshes the list and
        // moves the selection back to the first package.
        vipMealViewModel.getPackageInfo()
    }

    override fun isRegisterEventBus(): Boolean {
        // Turns on EventBus registration so that payResultInfo receives PayResult events.
        return true
    }

    @Subscribe
    fun payResultInfo(payBean: PayResult) {
        // Results for other prepay ids are ignored. Code 0 opens the success screen, -1 and -2
        // show a toast, and any other code does nothing.
        if (payBean.prepareId == prePayId) {
            when (payBean.resCode) {
                0 -> {
                    //成功
                    HiRouter.navigateWithBundle(
                        "/app/paySucActivity",
                        BundleBuilder().putInt("fromType", 2).bundle
                    )
                }

                -1 -> {
                    ToastUtils.showString("支付错误")

                }

                -2 -> {
                    //用户取消
                    ToastUtils.showString("用户取消")
                }
            }
        }
    }

    override fun isBarDart(): Boolean {
        return true
    }
}

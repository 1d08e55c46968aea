/*
 * Collects a consultation booking for a goods item passed in the launching intent and then takes
 * payment for it. The booking holds a name, phone, time slot, consultation type and description.
 * initData reads the goods detail and registers for event-bus payment results. initViews loads
 * booking options from the view model into the parallel lists behind two two-level pickers. The
 * pay button checks the form and opens a payment-method popup, and the chosen method decides which
 * view-model order call runs and how its result comes back: type 2 through payResultInfo matched
 * by prePayId, the other through a callback.
 */
package com.tordevia.goods

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.aries.ui.view.radius.RadiusTextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.tordevia.ability.pay.HiPayUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.dialog.TipDialog
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.common.bean.GoodsDetailBean
import com.tordevia.common.bean.PayListEntity
import com.tordevia.common.bean.SubTimeBean
import com.tordevia.common.bean.TypeSubVideoEntity
import com.tordevia.common.listener.PayListOnclick
import com.tordevia.common.popup.PayListPopup
import com.tordevia.goods.databinding.ActivityAppointmentInformationBinding
import com.tordevia.goods.vm.AppointmentInformationViewModel
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.runOnMainThread
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AppointmentInformationActivity : BaseBindingActivity<ActivityAppointmentInformationBinding>() {

    private val viewModel: AppointmentInformationViewModel by viewModels()

    /**
     * 选择的时间
     */
    private var optionsTime1: String? = null
    /**
     * With optionsTime1 this keeps the day title and slot title last picked in the time picker;
     * the slot title still carries its availability suffix.
     */
    private var optionsTime2: String? = null
    /**
     * Null when the intent had no readable "goodDetail" extra; later code then sends an empty
     * goods id and onVideoPay does nothing.
     */
    var mGoodDetail: GoodsDetailBean? = null
    /**
     * Assigned afresh in each initPayPopup call before its commit listener can reference it, so it
     * is only read after a pay attempt has passed validation.
     */
    lateinit var mPayListPopup: PayListPopup

    /**
     * 日期选择器
     */
    private var pvCustomTime: OptionsPickerView<SubTimeBean>? = null
    /**
     * subTimeBeanList and options2Items are parallel: entry i of the first is a day and entry i of
     * the second is that day's slots, and the picker indexes both with the same first-level
     * position.
     */
    private val subTimeBeanList = mutableListOf<SubTimeBean>()
    private val options2Items = mutableListOf<List<SubTimeBean>>()

    /**
     * 选择的咨询类型
     */
    private var caseItem1: String = ""
    /**
     * Titles from the last case-picker selection, joined with a space into tvType.
     */
    private var caseItem2: String = ""

    /**
     * 咨询类型选择器
     */
    private var pvCustomCase: OptionsPickerView<TypeSubVideoEntity>? = null
    private val typeSubVideoEntityList = mutableListOf<TypeSubVideoEntity>()
    /**
     * Parallel to typeSubVideoEntityList: entry i holds the childs of consult type i and forms the
     * second picker column.
     */
    private val caseTypeImte2 = mutableListOf<List<TypeSubVideoEntity>>()

    override fun getLayout() = R.layout.activity_appointment_information

    override fun initData(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so payResultInfo receives results for the
        // whole life of the screen.
        EventBus.getDefault().register(this)
        lifecycle.addObserver(viewModel)

        // runCatching turns a missing or wrongly typed extra into null instead of a crash; on the
        // older path the cast of a null extra throws and is caught the same way.
        mGoodDetail = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "goodDetail",
                    GoodsDetailBean::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("goodDetail") as GoodsDetailBean
            }
        }.getOrNull()
    }

    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }
        mBinding.navBar.titleView?.apply {
            tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        }
        FontProxy.applyApp(mBinding.navBar)
        mBinding.payMoney = mGoodDetail?.currentPrice

        showLoadingDialog()
        // A null goods id is sent as an empty string; the loading dialog shown just before is
        // dismissed on the first emission, whatever it contains.
        val handle = viewModel.getSubscribeDetail(mGoodDetail?.goodsId ?: "")
        handle.observe(this) {
            dismissLoadingDialog()
            it?.run {
                runCatching {
                    mBinding.etPhone.setText(userMobile)
                    // Places the cursor after the prefilled number.
                    mBinding.etPhone.setSelection(userMobile.length)
                }

                // Each map entry gives a day title t and its slot list u; i numbers the days in
                // insertion order so day i and options2Items[i] line up.
                subscribeTimeFilters?.let { timeFilter ->
                    var i = 0
                    timeFilter.forEach { (t, u) ->
                        runCatching {
                            subTimeBeanList.add(SubTimeBean(i, t))
                            i += 1
                            val options2 = mutableListOf<SubTimeBean>()
                            // Each slot title is its start time plus an availability suffix, e.g.
                            // start_time "10:00" with can_select 0 becomes "10:00不可预约", and any
                            // other value gives "10:00可预约"; a null slot list still adds an empty
                            // column.
                            u?.forEachIndexed { index, subTimeBean ->
                                options2.add(
                                    SubTimeBean(
                                        index,
                                        subTimeBean.start_time +
                                                (if (subTimeBean.can_select == 0) "不可预约" else "可预约")
                                    )
                                )
                            }
                            options2Items.add(options2)
                        }
                    }
                }

                typeSubVideoEntityList.clear()
                typeSubVideoEntityList.addAll(consultType)
                consultType?.forEach {
                    caseTypeImte2.add(it.childs)
                }
            }
        }
        mBinding.llTime.setOnClickListener {
            // The picker is rebuilt on each accepted click, only once slot data exists; fast
            // repeat taps are dropped.
            if (!ClickUtils.isFastClick() && options2Items.isNotEmpty()) {
                initCustomTimePicker()
            }
        }
        mBinding.llType.setOnClickListener {
            if (!ClickUtils.isFastClick() && caseTypeImte2.isNotEmpty()) {
                initCasePicker()
            }
        }

        // Shown when the view model reports true; the dialog is not cancelable, and choosing
        // settings also closes this screen.
        viewModel.needSetCity.observe(this) {
            if (it) {
                TipDialog(this).title("提示").cancelable(false)
                    .message("为了更好的提供服务需要您完成所在地区设置")
                    .navButton("取消") { }
                    .positiveButton("前往设置") {
                        HiRouter.navigateToUrl("/app/userInfoActivity")
                        finish()
                    }
                    .show()
            }
        }
    }

    /**
     * Receives payment results posted on the default event bus; a result whose prepareId differs
     * from the stored prePayId is ignored, and resCode values other than 0, -1 and -2 give no
     * feedback.
     */
    @Subscribe
    fun payResultInfo(payBean: com.tordevia.ability.pay.wxpay.PayResult) {
        if (payBean.prepareId == prePayId) {
            when (payBean.resCode) {
                0 -> {
                    HiRouter.navigateWithBundle(
                        "/app/paySucActivity",
                        BundleBuilder().putInt("fromType", 3).bundle
                    )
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

    /**
     * Empty until a type-2 order returns its config.
     */
    var prePayId: String = ""

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Takes a View so it fits a click-handler signature; nothing happens on a fast repeat tap or
     * when the goods detail or its price is null.
     */
    fun onVideoPay(view: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        mGoodDetail?.currentPrice?.let { initPayPopup(it) }
    }


    private fun initPayPopup(price: String) {
        // Fields are checked in form order; the first empty one shows its own toast and stops, so
        // the popup opens only when all five are filled.
        var name = mBinding.etName.text.toString().trim()
        var phone = mBinding.etPhone.text.toString().trim()
        var time = mBinding.tvTime.text.toString().trim()
        var type = mBinding.tvType.text.toString().trim()
        var desc = mBinding.etDesc.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showString("请输入名称")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showString("请输入电话")
            return
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showString("请选择预约时间")
            return
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showString("请选择咨询类型")
            return
        }
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showString("请输入详情描述")
            return
        }
        mPayListPopup = PayListPopup(this, -1, -2, "支付")
        mPayListPopup.setPopupGravity(Gravity.BOTTOM)
        // An empty price string shows as zero; otherwise the string is parsed as a decimal, e.g.
        // "99.00" becomes 99.00.
        mPayListPopup.setPrice(if (TextUtils.isEmpty(price)) BigDecimal.ZERO else BigDecimal(price))
        mPayListPopup.setPayListOnclick(object : PayListOnclick {
            override fun onCloseClick(view: View) {
                mPayListPopup.dismiss()
            }

            // The popup closes and a loading dialog appears before the order request; type 2 goes
            // to advancePayment and every other type, here only 3, to advanceZFBPayment, both with
            // the form values read when the popup was opened.
            override fun onCommitClick(view: View, selectedPay: PayListEntity) {
                mPayListPopup.dismiss()
                showLoadingDialog()
                if (selectedPay.type == 2)
                    viewModel.advancePayment(
                        mGoodDetail?.goodsId ?: "",
                        selectedPay.type.toString() + "",
                        name, phone, time, type, desc
                    ).observe(this@AppointmentInformationActivity
                    ) {
                        dismissLoadingDialog()
                        it?.run {
                            // Stored before the payment call so payResultInfo can tell this
                            // order's result from others.
                            prePayId = config.prepayid
                            // The order config fields are copied under the keys HiPayUtils.wxPay
                            // receives; the outcome arrives later through payResultInfo, not here.
                            val payReq = buildMap {
                                put("appId", config.appid)
                                put("partnerid", config.partnerid)
                                put("prepayid", config.prepayid)
                                put("noncestr", config.noncestr)
                                put("timestamp", config.timestamp)
                                put("package", config.packageX)
                                put("sign", config.sign)
                            }
                            HiPayUtils.wxPay(payReq)
                        }
                    }
                else
                    viewModel.advanceZFBPayment(
                        mGoodDetail?.goodsId ?: "",
                        selectedPay.type.toString() + "",
                        name, phone, time, type, desc
                    ).observe(this@AppointmentInformationActivity
                    ) {
                        dismissLoadingDialog()
                        it?.run {
                            // The result callback is moved onto the main thread before toasts or
                            // navigation; "9000" opens the success route with an empty orderId,
                            // "8000" and "6001" show their own messages, and any other status is
                            // reported as a failure.
                            HiPayUtils.pay(this@AppointmentInformationActivity, config) {
                                runOnMainThread {
                                    when (it.resultStatus) {
                                        "9000" -> {
                                            ToastUtils.showString("支付成功")
                                            HiRouter.navigateWithBundle(
                                                "/app/paySucActivity",
                                                BundleBuilder().putInt("fromType", 3)
                                                    .putString("orderId", "").bundle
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
        })
        // The last argument of each entry is the type read in onCommitClick: 2 for the first
        // entry, 3 for the second.
        val payList = ArrayList<PayListEntity>()
        payList.add(PayListEntity(0, "微信支付", com.tordevia.common.R.mipmap.icon_pay_type_wx, 2))
        payList.add(PayListEntity(0, "支付宝支付", com.tordevia.common.R.mipmap.icon_pay_type_zfb, 3))
        mPayListPopup.updateAdapter(payList)
        // Shown only after the list is filled, so the popup opens with both methods present.
        runOnUiThread { mPayListPopup.showPopupWindow() }
    }


    //时间选择器
    @SuppressLint("SetTextI18n")
    private fun initCustomTimePicker() {
        // The callback gets the selected positions; e.g. options1 1 and options2 0 read
        // subTimeBeanList[1] and options2Items[1][0], and if those titles were "D" and "10:00可预约"
        // the time field becomes "D 10:00".
        pvCustomTime = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            //返回的分别是三个级别的选中位置
            optionsTime1 = subTimeBeanList[options1].title
            optionsTime2 = options2Items[options1][options2].title
            // The 不可预约 check must come first because that text also contains 可预约; a taken slot
            // leaves the time field unchanged and only shows a notice.
            if (optionsTime2?.contains("不可预约") == true) {
                TipDialog(this).title("").message("当前时间段已经有其他用户预约，请重新选择其他时间段").singleButton(true).positiveButton("确定") {}.show()
            } else {
                mBinding.tvTime.text = "$optionsTime1 ${optionsTime2?.replace("可预约", "")}"
            }
        }.setLayoutRes(R.layout.pickerview_custom_time) {
            val rtv = it.findViewById<RadiusTextView>(R.id.rtv_define)
            val cancel = it.findViewById<View>(R.id.rtv_cancel)
            rtv?.setOnClickListener {
                pvCustomTime?.E()
                pvCustomTime?.f()
            }
            cancel?.setOnClickListener { pvCustomTime?.f() }

        }
            .setLineSpacingMultiplier(2f)
            .c(true)
            .p(5)
            .v(ResUtils.getColor(com.tordevia.utils.R.color.black_alpha_20))
            .D(ResUtils.getColor(com.tordevia.utils.R.color.color_999999))
            .C(ResUtils.getColor(com.tordevia.utils.R.color.color_006edc))
            .n(ResUtils.getColor(com.tordevia.utils.R.color.transparent))
            .e(true).u(true).build()

        // The picker container is stretched to full width with zero side margins and anchored at
        // the bottom, and its window gets the library's slide animation, bottom gravity and a 0.3
        // dim.
        val mDialog: Dialog? = pvCustomTime?.dialog
        mDialog?.let {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvCustomTime?.dialogContainerLayout?.layoutParams = params
        }

        val dialogWindow = mDialog!!.window
        dialogWindow?.let {
            dialogWindow.attributes.windowAnimations =
                com.bigkoo.pickerview.R.style.picker_view_slide_anim
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setDimAmount(0.3f)
        }
        // Wrapped so a failure while binding the lists leaves the screen running; the following
        // call still runs.
        runCatching {
            pvCustomTime?.setPicker(subTimeBeanList, options2Items)
        }

        pvCustomTime?.x()
    }


    //案例类型选择器
    @SuppressLint("SetTextI18n")
    private fun initCasePicker() {
        // Positions options1 and options2 give the parent and child titles, written
        // space-separated into the type field; unlike the time picker, no entry is rejected.
        pvCustomCase =
            OptionsPickerBuilder(this) { options1, options2, _, _ -> //返回的分别是三个级别的选中位置
                caseItem1 = typeSubVideoEntityList[options1].title
                caseItem2 = caseTypeImte2[options1][options2].title
                mBinding.tvType.text = "$caseItem1 $caseItem2"
            }
                .setLayoutRes(R.layout.pickerview_case_type) { view ->
                    val rtv = view.findViewById<RadiusTextView>(R.id.rtv_define)
                    val cancel = view.findViewById<View>(R.id.rtv_cancel)
                    rtv?.setOnClickListener {
                        pvCustomCase?.E()
                        pvCustomCase?.f()
                    }
                    cancel?.setOnClickListener { pvCustomCase?.f() }
                }
                .setLineSpacingMultiplier(2f)
                .c(true)
                .p(5)
                .v(ResUtils.getColor(com.tordevia.utils.R.color.black_alpha_20))
                .D(ContextCompat.getColor(this, com.tordevia.utils.R.color.color_999999))
                .C(ResUtils.getColor(com.tordevia.utils.R.color.color_006edc))
                .n(ResUtils.getColor(com.tordevia.utils.R.color.transparent))
                .e(true).u(true).build()

        // Same full-width, bottom-anchored layout as the time picker, but here the window setup
        // runs only when the dialog is non-null.
        val mDialog: Dialog? = pvCustomCase?.dialog
        mDialog?.let {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvCustomCase?.dialogContainerLayout?.layoutParams = params

            val dialogWindow = mDialog.window
            dialogWindow?.let {
                dialogWindow.attributes.windowAnimations =
                    com.bigkoo.pickerview.R.style.picker_view_slide_anim
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.3f)
            }
        }
        // Wrapped like the time picker's binding, so a failing setPicker does not end the screen.
        runCatching {
            pvCustomCase?.setPicker(typeSubVideoEntityList, caseTypeImte2)
        }

        pvCustomCase?.x()
    }
}

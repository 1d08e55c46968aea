/*
 * Fills WithDrawViewModel from the launching intent's extras, works out the account and icon
 * state, then mirrors the view model's LiveData back into the screen: a loading dialog, finishing
 * the activity, and an image grid rebuilt from the uploaded files. Clicks either forward to
 * view-model calls or flip the radio-style icon pairs for invoice and tax rate. binding is
 * assigned in initView and mViewModel in initData, and the observers and listeners read both.
 * Activity results are passed to the view model unchanged.
 */
package com.tordevia.bellavex.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.base.library.adapter.DefaultAdapter
import com.base.library.base.BaseTitleActivity
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityCusWithdrawBinding
import com.tordevia.bellavex.item.UpImageItem
import com.tordevia.bellavex.viewModel.WithDrawViewModel

/**
 * 提现 ("/app/withdrawActivity", from MyAccountActivity): fromType 0 is the withdrawal of the balance ("amount")
 * to the account the caller passes (userName, idNumber, openName); another fromType is the form that sets that
 * account. btnCommon sends the one or the other through WithDrawViewModel.
 */
class WithDrawActivity : BaseTitleActivity() {

    /**
     * Assigned in initView from viewDataBinding. initData already writes binding.viewModel, so
     * initView must run before it.
     */
    lateinit var binding: ActivityCusWithdrawBinding
    lateinit var mViewModel: WithDrawViewModel
    private lateinit var imageAdapter: DefaultAdapter

    override fun getLayoutID(): Int {
        return R.layout.activity_cus_withdraw
    }

    override fun initView() {
        isShowTitle(true)
        setTitleDate("提现", com.tordevia.common.R.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        binding = viewDataBinding as ActivityCusWithdrawBinding
        imageAdapter = DefaultAdapter(this)
        // Three columns, so the uploaded images wrap after every third item.
        binding.rlvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rlvImage.adapter = imageAdapter
    }

    override fun initData() {
        mViewModel = getViewModel(WithDrawViewModel::class.java)
        binding.viewModel = mViewModel
        // With a lifecycle owner set, LiveData used in the layout expressions updates the views.
        binding.lifecycleOwner = this
        // Without extras nothing is copied and the view model keeps its own values. A missing
        // fromType key reads as 0, which is the withdrawal mode.
        intent.extras?.let {
            mViewModel.fromType.value = it.getInt("fromType")
            mViewModel.bankUname.value = it.getString("userName", "")
            mViewModel.bankIDNumber.value = it.getString("idNumber", "")
            mViewModel.bankOpenName.value = it.getString("openName", "")
            mViewModel.accountMoney.value = it.getString("amount", "0")
        }
        // TextUtils.isEmpty is true for null as well as for "". An absent idNumber gives 0, and
        // "123" gives 1.
        mViewModel.withWayHas.value = if (TextUtils.isEmpty(mViewModel.bankIDNumber.value)) 0 else 1
        // the account set is shown with the way it goes by (withWayType, sent as withdraw_type), and the balance is what arrives
        mViewModel.withWayInfoShow.value = mViewModel.withWayHas.value
        // withWayType is never set in this activity. A value of 1 selects the first icon, 2
        // selects the second, and any other value leaves both normal.
        mViewModel.withWayZfbResId.value = if (mViewModel.withWayType.value == 1) com.tordevia.common.R.mipmap.ic_round_selected else com.tordevia.common.R.mipmap.ic_round_normal
        mViewModel.withWayBankResId.value = if (mViewModel.withWayType.value == 2) com.tordevia.common.R.mipmap.ic_round_selected else com.tordevia.common.R.mipmap.ic_round_normal
        mViewModel.dzMoney.value = mViewModel.accountMoney.value
    }

    override fun initViewData() {
        // Each emitted consumer is handed this activity, for view-model work that needs one.
        mViewModel.actProvider.observe(this) { it.accept(this as FragmentActivity) }
        mViewModel.showLoading.observe(this) { if (it) showLoadingDialog() else hideDialog() }
        mViewModel.finishActivity.observe(this) { if (it) finish() }
        mViewModel.saveAccountResult.observe(this) { if (it) finish() }
        // The value must be a list of UpLoadImgBean, or the casts throw. The grid is rebuilt
        // rather than patched: it is cleared, refilled without notifying, then refreshed once at
        // the end.
        mViewModel.upFileLiveData.observe(this, WithDrawActivitySamAndroidxLifecycleObserverClosure0 {
            imageAdapter.clear()
            (it as List<*>).forEach { bean ->
                imageAdapter.addItemNoNotify(UpImageItem((bean as UpLoadImgBean).url, WithDrawActivityInitViewClosure4x1(this)))
            }
            imageAdapter.notifyDataSetChanged()
        })
    }

    override fun initListener() {
        binding.btnCommon.setOnClickListener(onClick {
            // A null fromType also takes the else branch, because null == 0 is false.
            if (mViewModel.fromType.value == 0) {
                mViewModel.reportIsRead()
            } else {
                // The arguments go in the order name, bank number, bank name, read from the edit
                // texts when the click happens.
                mViewModel.onSaveWithdrawAccount(
                    binding.etUName.text.toString(), binding.etSetBankNum.text.toString(), binding.etBankName.text.toString()
                )
            }
        })
        binding.layoutUpImg.setOnClickListener(onClick { mViewModel.bottomItemDialog() })
        binding.layoutZp.setOnClickListener(onClick { setTicket(0) })
        binding.layoutNoZp.setOnClickListener(onClick { setTicket(1) })
        binding.layoutTaxOnePoint.setOnClickListener(onClick { setTaxRate(0) })
        binding.layoutTaxSixPoint.setOnClickListener(onClick { setTaxRate(1) })
    }

    /** 0: with an invoice (its files and tax rate are asked), 1: without. */
    private fun setTicket(type: Int) {
        // type is stored as given. A value of 0 or 1 lights one icon; any other value leaves both
        // unselected.
        mViewModel.ticketDefault.value = type
        mViewModel.ticketResId.value = if (type == 0) com.tordevia.common.R.mipmap.ic_round_selected else com.tordevia.common.R.mipmap.ic_round_normal
        mViewModel.noTicketResId.value = if (type == 1) com.tordevia.common.R.mipmap.ic_round_selected else com.tordevia.common.R.mipmap.ic_round_normal
    }

    /** 0: 1%, 1: 6%. */
    private fun setTaxRate(type: Int) {
        mViewModel.taxRateDefault.value = type
        mViewModel.taxOneResId.value = if (type == 0) com.tordevia.common.R.mipmap.ic_round_selected else com.tordevia.common.R.mipmap.ic_round_normal
        mViewModel.taxSixResId.value = if (type == 1) com.tordevia.common.R.mipmap.ic_round_selected else com.tordevia.common.R.mipmap.ic_round_normal
    }

    /**
     * Each call builds a new NoDoubleClickListener, so no two views share one listener's state.
     */
    private fun onClick(action: () -> Unit) = object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            action()
        }
    }

    @Deprecated("startActivityForResult's answer")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request code is forwarded after super, and the view model decides which codes it
        // handles.
        mViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun isBarDart(): Boolean {
        return true
    }
}

/*
 * Shows a payment-success page whose parts depend on the fromType extra, read once in initData and
 * kept in a field. That value sets the layout's visibilities. In initViewData it also decides
 * whether PaySucModel fetches the user again to build the welcome text. Clicks either open the
 * lawyer-group page or close the screen. Both fromType and mViewModel are set in initData, so it
 * must run before initViewData.
 */
package com.tordevia.bellavex.activity

import android.view.View
import com.base.library.base.BaseTitleActivity
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.base.nav.HiRouter
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityPaySucBinding
import com.tordevia.bellavex.viewModel.PaySucModel

/**
 * 支付成功 ("/app/paySucActivity"): fromType 2 is a membership bought (VipMealActivity): the user is fetched
 * again (their membership) and welcomed; 0 (a service, GoodsDetailActivity) and 3 (an appointment or an IM
 * service) point to the lawyer group that serves it; 3 also to the video consultation.
 */
class PaySucActivity : BaseTitleActivity() {

    private lateinit var binding: ActivityPaySucBinding
    private lateinit var mViewModel: PaySucModel
    /**
     * Defaults to 0 when the intent has no extras or no fromType; only 2 and 3 change the page.
     */
    private var fromType = 0

    override fun getLayoutID(): Int {
        return R.layout.activity_pay_suc
    }

    override fun initView() {
        isShowTitle(true)
        setTitleDate("支付成功", com.tordevia.common.R.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        binding = viewDataBinding as ActivityPaySucBinding
    }

    override fun initData() {
        mViewModel = getViewModel(PaySucModel::class.java)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        fromType = intent.extras?.getInt("fromType", 0) ?: 0
        // Example: fromType 2 shows layoutVip and hides the group entry and the video; 3 shows the
        // group entry and the video consultation; 0 or any other value shows the group entry
        // alone.
        binding.layoutVip.visibility = if (fromType == 2) View.VISIBLE else View.GONE
        binding.layoutGroupService.visibility = if (fromType == 2) View.GONE else View.VISIBLE
        binding.videoNewsSuc.visibility = if (fromType == 3) View.VISIBLE else View.GONE
    }

    override fun initViewData() {
        if (fromType == 2) {
            // The observer runs for each delivered value; a null info or a null or empty user id
            // leaves tvVipWelcome untouched.
            mViewModel.getUserInfoHttp().observe(this) { info ->
                val id = info?.userInfo?.id
                if (!id.isNullOrEmpty()) {
                    mViewModel.initBuilderSpanner(this, id, binding.tvVipWelcome)
                }
            }
        }
    }

    override fun initListener() {
        binding.layoutGroupService.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                HiRouter.navigateToUrl("/app/im/my_law_team")
            }
        })
        binding.videoNewsSuc.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The video-consultation entry only closes this page, returning to the screen
                // beneath it.
                finish()
            }
        })
    }

    override fun isBarDart(): Boolean {
        return true
    }
}

/*
 * Shows the customer-service page and decides its content from the signed-in user's membership,
 * once, when data is loaded. initView binds the layout. initData reads vipId and sets the three
 * panels and the hint text. initListener wires the membership entry. binding is only assigned in
 * initView, so initView must run before initData and initListener, or the lateinit read throws.
 */
package com.tordevia.bellavex.activity

import android.view.View
import com.base.library.base.BaseTitleActivity
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.base.nav.HiRouter
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityConServiceBinding
import com.tordevia.serviceslogin.LoginServiceProvider

/**
 * 联系客服 ("/app/conServiceActivity", from GoodsDetailActivity's 客服 and MineFragment's 联系客服): a member
 * (vipId above 0) sees the customer service's code (layoutCode); any other user the empty code (layoutEmptyCode)
 * and layoutVip, which opens the membership plans.
 */
class ConServiceActivity : BaseTitleActivity() {

    /**
     * Set from the base activity's viewDataBinding in initView; any read before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityConServiceBinding

    override fun getLayoutID(): Int {
        return R.layout.activity_con_service
    }

    override fun initView() {
        isShowTitle(true)
        setTitleDate("联系客服", com.tordevia.common.R.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        binding = viewDataBinding as ActivityConServiceBinding
    }

    override fun initData() {
        // A missing user, user info or vipId counts as 0, so a signed-out user is treated as a
        // non-member; e.g. vipId 3 gives true, a null vipId gives false.
        val isVip = (LoginServiceProvider.getUserInfo()?.userInfo?.vipId ?: 0) > 0
        // The visibilities are exact opposites, so exactly one of layoutCode and layoutEmptyCode
        // shows, and layoutVip appears only together with the empty panel.
        binding.layoutCode.visibility = if (isVip) View.VISIBLE else View.GONE
        binding.layoutEmptyCode.visibility = if (isVip) View.GONE else View.VISIBLE
        binding.layoutVip.visibility = if (isVip) View.GONE else View.VISIBLE
        binding.tvDes.text = if (isVip) "长按识别二维码，添加您的专属客服" else "开通会员后可添加专属客服，一对一为您服务"
    }

    override fun initViewData() {
    }

    override fun initListener() {
        // layoutVip is GONE for members, so only non-members can reach this listener.
        binding.layoutVip.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                HiRouter.navigateToUrl("/app/vipMealActivity")
            }
        })
    }

    override fun isBarDart(): Boolean {
        return true
    }
}

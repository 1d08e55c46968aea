/*
 * Shows a settings screen whose handlers open account cancellation or the password reset screen by
 * route, or log out through LoginServiceProvider. initViews adds a back button and prepares the
 * title font.
 */
package com.tordevia.login

import android.os.Bundle
import android.view.View
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.login.databinding.ActivityLawSettingBinding
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ResUtils

class LawSettingActivity : BaseBindingActivity<ActivityLawSettingBinding>() {
    fun cancelAccount(view: View) {
        HiRouter.navigateToUrl("/app/signOutActivity")
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }
        // The title tag is set before FontProxy.applyApp runs on the nav bar.
        mBinding.navBar.titleView?.setTag(ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20))
        FontProxy.applyApp(mBinding.navBar)
    }

    fun logout(view: View) {
        LoginServiceProvider.logout()
    }

    override fun getLayout(): Int {
        return R.layout.activity_law_setting
    }

    fun modifyPassword(view: View) {
        HiRouter.navigateToUrl("/app/BellaVexSetPsdActivity")
    }
}

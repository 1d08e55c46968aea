/*
 * Shows a success screen where a GIF plays for 3.5 seconds, then a Runnable hides it, shows
 * layoutTo and clears the nav bar title. finish is overridden to set RESULT_OK, so the caller gets
 * OK whether the user leaves by the back button, the entrust button or any other finish call.
 * onDestroy cancels the pending Runnable so it cannot touch the binding after the screen is gone.
 */
package com.tordevia.goods.coupon

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.ext.loadGif
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityFbwCouponUserSuccessBinding
import com.tordevia.utils.ResUtils
import com.tordevia.utils.onClick
import com.tordevia.utils.postDelayed
import com.tordevia.utils.removeCallbacks

class FbwCouponUserSuccessActivity : BaseBindingActivity<ActivityFbwCouponUserSuccessBinding>() {
    /**
     * Posted once from initViews and removed in onDestroy; it reads mBinding, so it must not run
     * after destruction.
     */
    private val runable =
        Runnable {
            mBinding.ivGif.visibility = View.GONE
            mBinding.layoutTo.visibility = View.VISIBLE
            mBinding.navBar.setTitle("")
        }

    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun getLayout(): Int = R.layout.activity_fbw_coupon_user_success

    override fun initData(bundle: Bundle?) {
    }

    override fun initViews() {
        mBinding.run {
            navBar.addBackButton {
                finish()
            }
            // The tag is set before FontProxy.applyApp(navBar), so it is already present when that
            // call reads the bar.
            navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
            FontProxy.applyApp(navBar)
            ivGif.loadGif(R.drawable.ic_useing)
            // 3500 ms matches the time the GIF is meant to stay on screen.
            postDelayed(3500L, runable)
            rtvEntrustCase.onClick {
                // Opens the route first, then closes this screen with RESULT_OK.
                HiRouter.navigateToUrl("/app/im/LegalDepartmentActivity")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        removeCallbacks(runable)
    }
}

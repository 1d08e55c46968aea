/*
 * Screen that starts a list load behind a loading dialog as soon as its views are set up, and
 * whose next button forwards email, phone, type and fromType to the verification body route before
 * closing itself. The four fields are plain JVM fields read only at tap time, so whatever they
 * hold at the tap is what gets sent. onBindSafe fills one list item from a ProductBean.
 */
package com.tordevia.login.mine

import android.os.Bundle
import com.drake.net.utils.u
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.ext.loadUrl
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.login.R
import com.tordevia.login.databinding.ActivityFbwSafeRemindBinding
import com.tordevia.login.databinding.ItemFbwSafeRemindBinding
import com.tordevia.login.mine.bean.ProductBean
import com.tordevia.utils.ResUtils
import com.tordevia.utils.onClick

class FbwSafeVerifyRemindActivity : BaseBindingActivity<ActivityFbwSafeRemindBinding>() {

    @JvmField
    var email: String? = null

    @JvmField
    var phone: String? = null

    @JvmField
    var type = 0

    @JvmField
    var fromType = 0

    override fun getLayout(): Int = R.layout.activity_fbw_safe_remind

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        // The tag is assigned before FontProxy.applyApp receives the nav bar, so it is already on
        // the title view when that call runs.
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)
        mBinding.rtvNext.onClick {
            HiRouter.navigate("/app/login/FbwVerificationBodyActivity") {
                withString("email", email)
                withString("phone", phone)
                withInt("type", type)
                withInt("fromType", fromType)
            }
            // Finishing after navigating takes this screen off the back stack, so pressing back on
            // the next screen does not return here.
            finish()
        }
        getList()

    }

    private fun getList() {
        u {
            showLoadingDialog()
            // The dialog is shown before the request closure starts and dismissed in finally, so
            // it closes whether the load succeeds or fails.
            u(block = FbwSafeVerifyRemindActivityGetListClosure1x1(this@FbwSafeVerifyRemindActivity)).finally {
                dismissLoadingDialog()
            }
        }
    }



    override fun initData(bundle: Bundle?) {
    }

    internal fun onBindSafe(binding: ItemFbwSafeRemindBinding, bean: ProductBean){
        binding.ivImg.loadUrl("https://files-bucket.example/uploads/${bean.icon}")
        binding.tvTitle.text = bean.name
        // Applies the new image and title bindings immediately instead of waiting for the next
        // frame.
        binding.executePendingBindings()
    }
}

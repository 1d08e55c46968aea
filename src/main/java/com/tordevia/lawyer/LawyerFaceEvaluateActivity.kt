/*
 * Shows a rating screen for a video visit, with three star ratings and a text box, and posts them
 * as a multipart form when the submit view is tapped. The route-injected lawyerBean is bound to
 * the layout in initData and picks the title in initViews. commit reads the bean's ids, the
 * current star marks and the trimmed text. A loading dialog spans the request and is dismissed
 * either after the response arrives or in the catch handler. A status of 1 shows the server's
 * message and closes the screen.
 */
package com.tordevia.lawyer

import android.os.Bundle
import com.therouter.router.Autowired
import com.drake.net.utils.u
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent
import com.tordevia.base.front.FontProxy
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.lawyer.databinding.ActivityLawyerFaceEvaluateBinding
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick

//律师视频访问 评价页面
class LawyerFaceEvaluateActivity : BaseBindingActivity<ActivityLawyerFaceEvaluateBinding>() {

    /**
     * Filled from the route's extras (as the complaint screen's), read in initData and initViews; it may stay null.
     */
    @Autowired
    @JvmField
    var lawyerBean: LawyerFaceNotifyEvaluateEvent? = null

    override fun getLayout() = R.layout.activity_lawyer_face_evaluate

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.bean = lawyerBean
    }

    override fun initViews() {
        // A null bean or any type other than 0 gets the customer-service title; only type 0 gets
        // the lawyer title.
        if (lawyerBean?.type == 0) {
            mBinding.navBar.setTitle("评价律师")
        } else {
            mBinding.navBar.setTitle("评价客服")
        }
        mBinding.navBar.addBackButton {
            finish()
        }
        mBinding.navBar.titleView?.setTag(ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20))
        FontProxy.applyApp(mBinding.root)
        // All three ratings start at 5.0, so a user who touches none sends "5.0" for each, since
        // that is Float.toString's form.
        mBinding.starAttitude.starMark = 5.0f//默认给好评
        mBinding.starSpeed.starMark = 5.0f
        mBinding.starMajor.starMark = 5.0f

        mBinding.tvPhoneCode.onClick {
            commit()
        }
    }

    private fun commit() {
        showLoadingDialog()
        u {
            val response = with(NetApiProvider) {
                postIMAsync<HiResponse<Any?>>(UrlConfig.lawyerEvaluateUrl) {
                    partBody.addFormDataPart("type", "1")
                    // A missing bean or id is sent as an empty string, not left out of the form.
                    partBody.addFormDataPart("call_log_id", lawyerBean?.uniqueCode ?: "")
                    partBody.addFormDataPart("lawyer_id", lawyerBean?.lawyerId ?: "")
                    partBody.addFormDataPart("servernum", mBinding.starAttitude.starMark.toString())
                    partBody.addFormDataPart("responsenum", mBinding.starSpeed.starMark.toString())
                    partBody.addFormDataPart("majornum", mBinding.starMajor.starMark.toString())
                    partBody.addFormDataPart("content", mBinding.etContent.text.toString().trim())
                    // Both branches add appid as the token or an empty string; the else branch
                    // also logs only whether a token is present.
                    if (LoginServiceProvider.getUserInfo() == null && LoginServiceProvider.getToken() == null){
                        partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                    }else{
                        // 不输出令牌本身，只记录是否存在
                        HiLog.log("lawyerToken", if (LoginServiceProvider.getToken().isNullOrEmpty()) "" else "***")
                        partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                    }
                }
            }.await()
            dismissLoadingDialog()
            // Any other status hides the dialog but leaves the screen open with no message.
            if (response.status == 1) {
                ToastUtils.showString(response.showMsg)
                finish()
            }
        }.catch {
            // A failure shows the exception message and also hides the dialog.
            ToastUtils.showString(it.message)
            dismissLoadingDialog()
        }
    }
}

/*
 * Complaint screen: it shows the injected lawyerBean and titles the bar by the bean's type.
 * Tapping tvPhoneCode sends the trimmed text as a signed multipart POST through postIMRequest,
 * configured by PostIMRequestConfigurer, while a loading dialog is shown. A reply with status 1
 * shows the server message and closes the screen. Any thrown error shows its message instead.
 */
package com.tordevia.lawyer

import android.os.Bundle
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.u
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent
import com.tordevia.base.front.FontProxy
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.lawyer.databinding.ActivityLawyerFaceComplaintBinding
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick
import com.therouter.router.Autowired
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 投诉
 */
class LawyerFaceComplaintActivity:BaseBindingActivity<ActivityLawyerFaceComplaintBinding>()  {
    /**
     * Set by LawyerFaceComplaintActivity__TheRouter__Autowired from the route arguments. It stays
     * null when no parser yields a value, and initViews and commit both allow for that.
     */
    @Autowired
    @JvmField
    var lawyerBean:LawyerFaceNotifyEvaluateEvent?=null
    override fun getLayout(): Int {
        return R.layout.activity_lawyer_face_complaint
    }

    override fun initViews() {
        mBinding.bean=lawyerBean
        // A null bean does not equal 0, so it gets the customer-service title.
        if (lawyerBean?.type==0){
            mBinding.navBar.setTitle("投诉律师")
        }else{
            mBinding.navBar.setTitle("投诉客服")
        }
        mBinding.navBar.addBackButton {
            finish()
        }
        mBinding.navBar.titleView?.apply {
            tag             = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        }
        FontProxy.applyApp(mBinding.root)
        mBinding.tvPhoneCode.onClick {
            commit()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }


    private fun commit() {
        showLoadingDialog()
        u {
            val url = UrlConfig.lawyerComplaintUrl
            // This block runs inside PostIMRequestConfigurer after the common fields and before
            // the sign is computed, so these fields and appid are covered by the sign. With a null
            // bean, call_log_id and lawyer_id are sent as empty strings.
            val configurer = PostIMRequestConfigurer {
                partBody.addFormDataPart("type", "2")
                partBody.addFormDataPart("call_log_id", lawyerBean?.uniqueCode ?: "")
                partBody.addFormDataPart("lawyer_id", lawyerBean?.lawyerId ?: "")
                partBody.addFormDataPart("content", mBinding.etContent.getText().toString().trim())

                if (LoginServiceProvider.getImLoginInfo() != null || LoginServiceProvider.getToken() != null) {
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                } else {
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                }
            }
            // postIMRequest executes the call synchronously, so it runs on Dispatchers.IO. The new
            // SupervisorJob detaches this deferred from the enclosing scope's job.
            val it: HiResponse<Any?> =
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    postIMRequest<HiResponse<Any?>>(url, null, configurer)
                }).await()
            dismissLoadingDialog()

            if (it.status == 1) {
                ToastUtils.showString(it.showMsg)
                finish()
            }
        }.catch { t ->
            ToastUtils.showString(t.message)
            dismissLoadingDialog()
        }
    }
}

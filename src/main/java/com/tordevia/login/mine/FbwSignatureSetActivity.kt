/*
 * Lets the user edit a personal signature. The screen pre-fills the current value from the
 * injected `signature` field, caps input at 15 characters and shows a live character count. Saving
 * posts the text to the profile edit URL as form data. After a successful request it posts a
 * `ModifyFbwUserInfoEvent` with `refreshPersonInfo` set, shows a toast and closes. The loading
 * dialog opens before the request and is dismissed in `finally`, whether the request succeeds or
 * fails.
 */
package com.tordevia.login.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import com.drake.net.utils.u
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.databinding.ActivityFbwSignatureSetBinding
import com.tordevia.login.mine.event.ModifyFbwUserInfoEvent
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick
import com.therouter.router.Autowired
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

class FbwSignatureSetActivity : BaseBindingActivity<ActivityFbwSignatureSetBinding>() {

    /**
     * Filled by `FbwSignatureSetActivity__TheRouter__Autowired` and read once in `initViews`; when
     * it is null the counter starts at "0".
     */
    @Autowired
    @JvmField
    var signature: String? = null

    /**
     * The event, toast and `finish` run only if `await` returns without throwing, so a failed
     * request leaves the screen open with the text kept.
     */
    private fun upDateSignatureName(s: String) {
        showLoadingDialog()
        u {
            with(NetApiProvider) { postIMAsync<Any>(UrlConfig.singleInfoEditUrl) {
                partBody.addFormDataPart("enterprise_circle_autograph", s)
                // If there is no token, an empty string is sent instead of leaving out the part.
                partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
            } }.await()
            EventBus.getDefault().post(ModifyFbwUserInfoEvent().apply {
                refreshPersonInfo = true
            })
            ToastUtils.showString("修改成功")
            finish()
        }.finally {
            dismissLoadingDialog()
        }
    }

    override fun getLayout() = com.tordevia.login.R.layout.activity_fbw_signature_set

    override fun initData(savedInstanceState: Bundle?) {
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.titleView?.run {
            tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        }
        val btnRight = mBinding.navBar.addRightButton("保存", com.tordevia.login.R.id.app_fbw_nick_name_save)
        btnRight.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        btnRight.setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_006edc))

        btnRight.onClick {
            // The text is trimmed first, so input that is only whitespace counts as empty and
            // sends no request.
            val emailAddress = mBinding.etEmail.text.toString().trim()
            if (TextUtils.isEmpty(emailAddress)) {
                ToastUtils.showString("请输入个性签名")
                return@onClick
            }
            upDateSignatureName(emailAddress)
        }
        FontProxy.applyApp(mBinding.navBar)

        // This replaces any filters already on the field. For example, pasting 20 characters keeps
        // the first 15, so the counter never goes above 15.
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(15)
        mBinding.etEmail.filters = filters
        mBinding.signature = signature
        // The counter is set here by hand because the watcher is only attached below and has not
        // seen the pre-filled value.
        mBinding.tvText.text = "${signature?.length ?: 0}"

        mBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Counts characters after the length filter has run, so the count matches what is
                // actually stored in the field.
                mBinding.tvText.text="${mBinding.etEmail.text.length}"
            }
        })
    }

}

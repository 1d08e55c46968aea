/*
 * Lets the user enter a real name and an ID card number, prefilled from the realName and idCard
 * extras, and submit them through the view model. onSubmit drops fast repeat taps, checks that the
 * name is not empty and that IDCardValidator accepts the number, and shows a toast on either
 * failure. A true result from commitIdentifyInformation closes the page.
 */
package com.tordevia.evidence.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.ActivityIdentityInformationBinding
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.evidence.viewmodel.IdentifyInformationViewModel
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.IDCardValidator
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils

/**
 * 证据人信息：填写实名（姓名、身份证号，取证入口带来已有的值），提交成功后返回；
 * 取证入口在 onResume 时重新查询用户信息，证据采集要用到这里的实名
 */
class IdentityInformationActivity : BaseBindingActivity<ActivityIdentityInformationBinding>() {
    private val viewModel: IdentifyInformationViewModel by viewModels()

    override fun getLayout(): Int {
        return R.layout.activity_identity_information
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)
        // A missing extra gives null, which leaves the field empty.
        mBinding.etName.setText(intent.getStringExtra("realName"))
        mBinding.etIdCard.setText(intent.getStringExtra("idCard"))
    }

    /**
     * 提交实名信息
     */
    fun onSubmit(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // Both values are trimmed, so a name of only spaces counts as empty.
        val name = mBinding.etName.text.toString().trim()
        val idCard = mBinding.etIdCard.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showString("姓名不能为空")
            return
        }
        if (!IDCardValidator.isValidIdCard(idCard)) {
            ToastUtils.showString("请输入正确身份证号")
            return
        }
        // A false result keeps the page open, so the user can correct the fields and submit again.
        viewModel.commitIdentifyInformation(name, idCard).observe(this) { done ->
            if (done) {
                finish()
            }
        }
    }
}

/*
 * Shows a completion screen whose nav bar title, icon text, content text and button text come from
 * four nullable string fields; a field left null keeps the layout's default text, and both the
 * back arrow and the bottom button close the screen.
 */
package com.tordevia.login.mine

import android.os.Bundle
import android.text.TextUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.login.R
import com.tordevia.login.databinding.ActivityFbwBackToGroupBinding
import com.tordevia.utils.ResUtils
import com.tordevia.utils.onClick
import kotlin.jvm.JvmField

/**
 * 文件描述：回到群完成页
 *
 */
class FbwBackToGroupActivity : BaseBindingActivity<ActivityFbwBackToGroupBinding>() {
    @JvmField
    var title: String? = null

    @JvmField
    var icon: String? = null

    @JvmField
    var completeContent: String? = null

    @JvmField
    var btnContent: String? = null

    override fun getLayout() = R.layout.activity_fbw_back_to_group

    /**
     * A null or empty title falls back to "变更信息", and the trailing ?: "" only satisfies the
     * non-null type. The fields are read once here, so values assigned after this call never reach
     * the views.
     */
    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.setTitle(if (TextUtils.isEmpty(title)) "变更信息" else title ?: "")
        mBinding.navBar.titleView?.tag =
            ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        mBinding.navBar.let { FontProxy.applyApp(it) }
        icon?.let { mBinding.ivComplete.text = it }
        completeContent?.let { mBinding.tvContent.text = it }
        btnContent?.let { mBinding.rtvBack.text = it }
        mBinding.rtvBack.onClick { finish() }
    }

    override fun initData(intent: Bundle?) {

    }

}

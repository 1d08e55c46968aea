package com.tordevia.lawyer

import android.os.Bundle
import androidx.activity.viewModels
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.lawyer.databinding.ActivityLawyerFaceToFaceBinding
import com.tordevia.lawyer.vm.LawyerFaceToFaceViewModel
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.StatusBarUtils
import com.tordevia.utils.onClick

/**
 * 律师视频通话
 */
class LawyerFaceToFaceActivity : BaseBindingActivity<ActivityLawyerFaceToFaceBinding>() {
    private val viewModel: LawyerFaceToFaceViewModel by viewModels()
    override fun getLayout(): Int {
        return R.layout.activity_lawyer_face_to_face
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The view model observes this activity's lifecycle.
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
        viewModel.isLand().set(isLand())
        // Actions from the view model run against this activity, only while it is at least
        // started.
        viewModel.actionProvider.observe(this) {
            it.accept(this)
        }
    }

    override fun initViews() {
        //返回按钮
        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)

        // The record button is omitted on the terminal channel.
        if (ChannelUtils.getChannel()!=ChannelEnum.TERMINAL.value) {
            //跳转视频通话记录页
            val recordButton = mBinding.navBar.addRightButton("通话记录", R.id.app_lawyer_face_record)
            recordButton.setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_white))
            recordButton.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_14_16_18)
            recordButton.onClick {
                HiRouter.navigateToUrl("/app/lawyer/LawyerFaceRecordActivity")
            }
        }
        // Applies font scaling to the whole root, not only the nav bar, so all tagged views are
        // covered.
        FontProxy.applyApp(mBinding.root)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarMode(this, "light")
        if (LoginServiceProvider.isLoggedIn()) {
            // The wisdom channel logs auth info and observes unread counts at once; other channels
            // wait until user info arrives.
            if (ChannelUtils.getChannel() == ChannelEnum.WISDOM.value) {
                HiLog.log("fbwAuthInfo", JsonUtils.gson.toJson(LoginServiceProvider.getAuthInfo()))
                LoginServiceProvider.observeImUnreadCount()
                    ?.observe(this@LawyerFaceToFaceActivity) { chatInfo ->
                        // the count itself is not used here
                    }
            }else{
                LoginServiceProvider.observeUserInfo(this, {
                    LoginServiceProvider.observeImUnreadCount()
                        ?.observe(this@LawyerFaceToFaceActivity) { chatInfo ->
                            // the count itself is not used here
                        }
                }, false)
            }
        }
    }

    override fun landscapeScreen() {
        super.landscapeScreen()
        // Keeps the view model's orientation flag in step with rotations, as set first in
        // initData.
        viewModel.isLand().set(isLand())
    }

    override fun verticalScreen() {
        super.verticalScreen()
        viewModel.isLand().set(isLand())
    }


}

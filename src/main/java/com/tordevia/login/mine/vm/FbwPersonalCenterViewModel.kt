/*
 * Backs the personal center screen. Each resume calls getUserInfo, which posts the token to the
 * user-info URL and publishes the parsed user in userInfo. initRole copies the role name and sets
 * the VIP badge from the login's auth info. The three navigation methods drop rapid repeat taps
 * through ClickUtils.isFastClick and then start their screen.
 */
package com.tordevia.login.mine.vm

import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.internal.NetDeferred
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.mine.FbwPersonalInfoActivity
import com.tordevia.serviceslogin.FbwUserInfo
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ClickUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 个人中心：the user (fetched on every resume), the avatar, role and VIP badge the header binds,
 * and the header's three links (profile, points, card vouchers).
 */
class FbwPersonalCenterViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 用户信息
     */
    val userInfo = MutableLiveData<FbwUserInfo>()

    /** 头像地址 */
    val avatarUrl = ObservableField<String>()

    /** 所属角色 */
    val roleName = ObservableField<String>()

    /** 会员标识（开通会员时为会员信息里的图） */
    val vipUrl = ObservableField<String>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Because this runs on every resume, coming back from the profile page reloads the user.
        getUserInfo()
    }

    /** 所属角色与会员标识，from the user just fetched and the login's auth info. */
    fun initRole(info: FbwUserInfo) {
        // A missing role becomes an empty string, so the bound field never holds null.
        roleName.set(info.roleName ?: "")
        val authInfo = LoginServiceProvider.getAuthInfo()
        // vip_id 0 counts as no membership, and the badge is then set to null, clearing any
        // earlier one. For example, vip_id 3 shows vip_info and vip_id 0 shows nothing; a missing
        // auth info also clears it.
        vipUrl.set(if (authInfo != null && authInfo.vip_id != 0) authInfo.vip_info else null)
    }

    /** 个人信息 */
    fun toCenterInfo() {
        if (ClickUtils.isFastClick()) return
        context.startActivity(Intent(context, FbwPersonalInfoActivity::class.java).apply {
            // Starting an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /** 我的积分 */
    fun toPoints() {
        if (ClickUtils.isFastClick()) return
        // The route is a plain string, so a wrong path is not caught at compile time.
        HiRouter.navigation("/app/login/FbwPointsActivity")
    }

    /** 卡券 */
    fun toGiftCards() {
        if (ClickUtils.isFastClick()) return
        // The screen is named by a class string, which the compiler does not check. If no such
        // activity is declared, startActivity throws ActivityNotFoundException.
        context.startActivity(Intent().setClassName(context, "com.tordevia.goods.coupon.FbwCardVoucherActivity").apply {
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /**
     * 获取用户信息：the same request as the security page's (FbwUserSecureViewModel), the token
     * sent as appid.
     */
    fun getUserInfo() {
        scopeNetLife {
            // The post runs on IO under its own SupervisorJob. If it fails, await throws before
            // the assignment below, so userInfo keeps its last value.
            val fbwUserInfo = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                // The converter reads status as the reply's code and msg as its message.
                Post(UrlConfig.userInfoUrl, null, PostRequestConfigurer {
                    this.setConverter(
                        GsonConverter(
                            parseWholeBody = false,
                            code = "status",
                            message = "msg"
                        )
                    )
                    // A missing token is still sent, as an empty appid, so the form always carries
                    // that part.
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                })
            }).await()
            // Every observer of userInfo gets the new user. A later resume repeats the request and
            // replaces it.
            userInfo.value = fbwUserInfo
        }
    }
}

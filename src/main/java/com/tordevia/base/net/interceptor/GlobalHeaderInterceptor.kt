/*
 * Sets the same values on every outgoing request through P: the login token (empty string when
 * there is none), the app version name, the platform and the channel.
 */
package com.tordevia.base.net.interceptor

import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils

class GlobalHeaderInterceptor : RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        request.P("token", LoginServiceProvider.getToken() ?: "")
        // auth-login-id is set only on the TERMINAL channel, and only when a login type exists.
        if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) {
            LoginServiceProvider.getLoginType()?.let {
                request.P("auth-login-id", it.toInt().toString())
            }
        }
        request.P("edition", AppUtils.getVersionName())
        request.P("system", ChannelUtils.getPlatform())
        request.P("channel", ChannelUtils.getChannel())
    }
}

/*
 * Gson model of the login result: the token and pointUseVersion, which stays null rather than 0
 * when its key is missing.
 */
package com.tordevia.serviceslogin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 登录接口的数据：登录令牌与积分使用规则的版本
 */
class UserLoginInfoBean : Serializable {
    @SerializedName("token")
    var token: String? = null

    @SerializedName("point_use_version")
    var pointUseVersion: Int? = null
}

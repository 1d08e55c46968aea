/*
 * Gson wrapper whose user_info object becomes userInfo, which is null when the key is missing.
 */
package com.tordevia.serviceslogin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户中心接口的数据：用户资料
 */
class UserInfoBean : Serializable {
    @SerializedName("user_info")
    var userInfo: UserInfo? = null
}

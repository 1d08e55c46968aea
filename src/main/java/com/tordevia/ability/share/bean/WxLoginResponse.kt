/*
 * @Keep stops code shrinking from removing or renaming the class and its fields.
 */
package com.tordevia.ability.share.bean

import androidx.annotation.Keep

/**
 * 微信授权登录的结果：授权码与请求时带上的 state
 */
@Keep
class WxLoginResponse {
    var code: String? = null
    var state: String? = null
}

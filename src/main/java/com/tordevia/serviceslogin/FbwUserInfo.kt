package com.tordevia.serviceslogin

import android.text.TextUtils

import com.tordevia.utils.DateUtils

class FbwUserInfo {
    var id: String? = null

    var fwId: String? = null

    var idCard: String? = null

    var userType = 0

    var level = 0

    var postName: String? = null

    var status = 0

    var lastLoginTime: String? = null

    var realName: String? = null

    var nickname: String? = null

    var phone: String? = null

    var email: String? = null

    var avatar: String? = null

    var gender = 0

    var sessionId: String? = null

    var bio: String? = null

    var province: String? = null

    var city: String? = null

    var address: String? = null

    var orgId: String? = null

    var deptName: String? = null

    var department: String? = null

    var lastLoginIp: String? = null

    var score = 0

    var companyName: String? = null

    var roleId = 0

    var roleName: String? = null

    var companyId: String? = null

    var expireTime: String? = null
    var authLevel = 0

    var accountType = 0

    var verifyStatus = 0

    var vipFlag = 0

    /** 会员类型; empty when the user has none (the personal centre then hides its VIP badge). */
    var memberType: String? = null

    /**
     * Expiry date as yyyy-MM-dd followed by the expiry suffix, or empty when no expiry time is set.
     */
    fun getExpiryDisplay(): String {
        // Null and empty expireTime both give an empty string rather than a bare suffix.
        return if (TextUtils.isEmpty(expireTime)) {
            ""
        } else String.format(
            "%s到期",
            DateUtils.reformatTimestampDate(
                expireTime ?: "",
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd"
            )
        )
    }
}

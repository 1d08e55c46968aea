/*
 * Gson model of the user profile, which is Serializable so it can travel in an Intent or Bundle.
 * Each field is filled from the JSON key in its SerializedName. Keys missing from the response
 * keep the defaults: null for strings, 0 for vipId and 1 for userType.
 */
package com.tordevia.serviceslogin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户中心返回的用户资料
 */
class UserInfo : Serializable {
    /**
     * Gson also accepts a JSON number for a String field and stores it as text.
     */
    @SerializedName("id")
    var id: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("avatar")
    var avatar: String? = null

    /** 0：普通用户，1、2：VIP */
    @SerializedName("vip_id")
    var vipId: Int = 0

    /** VIP 到期时间，秒级时间戳 */
    @SerializedName("vip_end_time")
    var vipEndTime: String? = null

    @SerializedName("invitation_code")
    var invitationCode: String? = null

    @SerializedName("im_user_id")
    var imUserId: String? = null

    /** 1：个人，2：企业 */
    @SerializedName("user_type")
    var userType: Int = 1

    @SerializedName("id_card")
    var idCard: String? = null

    @SerializedName("credit_code")
    var creditCode: String? = null

    @SerializedName("industry_id")
    var industryId: String? = null

    @SerializedName("industry_name")
    var industryName: String? = null

    /**
     * Province, city and district ids are separate strings, and nothing here checks that they
     * belong together.
     */
    @SerializedName("province_id")
    var provinceId: String? = null

    @SerializedName("city_id")
    var cityId: String? = null

    @SerializedName("district_id")
    var districtId: String? = null

    @SerializedName("are_address")
    var areAddress: String? = null
}

/*
 * Holds one lawyer entry and turns its raw fields into ready-made display values for a lawyer
 * panel row. Every computed property is rebuilt on each read from settled_status, work_year_num,
 * positive_rating, area or avatar, so changing a field changes what is shown the next time it is
 * read. The three rich-text properties each join a label span and a value span, each with its own
 * foreground color, through SpanUtils.
 */
package com.tordevia.lawyer.fag.bean

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder

import androidx.annotation.Keep

import com.blankj.utilcode.util.SpanUtils
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils

@Keep
class LawyerFaceBean {

    var id: String? = null
    var user_id: String? = null
    var name: String? = null
    var avatar: String? = null
    var area: String? = null
    var work_year: String? = null
    var positive_rating: String? = null
    var keywords: String? = null
    /**
     * Unlike work_year, this is an Int that defaults to 0, so an unset value shows as 0 years in
     * areaText.
     */
    var work_year_num = 0

    /**
     * 律师面板状态
     *
     * 1 -- 服务中
     * 2 -- 空闲中
     * 3 -- 离线
     */
    var settled_status = 2

    /**
     * Any status outside 1 to 3 gives an empty string.
     */
    val statusText: String
        get() = when (settled_status) {
            1 -> "服务中"
            2 -> "空闲中"
            3 -> "离线中"
            else -> ""
        }

    /**
     * An unknown status falls back to the same color as offline (3).
     */
    val statusColor: Int
        get() = when (settled_status) {
            1 -> ResUtils.getColor(R.color.color_F09000)
            2 -> ResUtils.getColor(R.color.color_0FB869)
            3 -> ResUtils.getColor(R.color.color_999999)
            else -> ResUtils.getColor(R.color.color_999999)
        }

    /**
     * Unlike statusColor, an unknown status gives no background at all (null).
     */
    val statusBackGround: Drawable?
        get() = when (settled_status) {
            1 -> ResUtils.getDrawable(com.tordevia.lawyer.R.drawable.bg_lawyer_face_inservice)
            2 -> ResUtils.getDrawable(com.tordevia.lawyer.R.drawable.bg_lawyer_face_idle)
            3 -> ResUtils.getDrawable(com.tordevia.lawyer.R.drawable.bg_lawyer_face_offline)
            else -> null
        }

    /**
     * Builds the work-years text from work_year_num, not from area; e.g. work_year_num = 5 gives
     * the label followed by "5年" in the value color.
     */
    val areaText: SpannableStringBuilder
        get() = SpanUtils()
            .append("职业年限")
            .setForegroundColor(ResUtils.getColor(R.color.color_333333))
            .append("$work_year_num".plus("年"))
            .setForegroundColor(ResUtils.getColor(R.color.color_F38D42))
            .create()

    /**
     * A percent sign is appended here, so "98" shows as "98%" and a value already holding one
     * would show it twice.
     */
    val positiveRatingText: SpannableStringBuilder
        get() = SpanUtils()
            .append("综合好评率")
            .setForegroundColor(ResUtils.getColor(R.color.color_333333))
            .append("${positive_rating}%")
            .setForegroundColor(ResUtils.getColor(R.color.color_F38D42))
            .create()

    val addressText: SpannableStringBuilder
        get() = SpanUtils()
            .append("地区：")
            .setForegroundColor(ResUtils.getColor(R.color.color_333333))
            .append(area.toString())
            .setForegroundColor(ResUtils.getColor(R.color.color_333333))
            .create()

    /**
     * A value starting with "http" (which also covers "https") is used as-is; anything else is
     * treated as a relative path under the fixed uploads base.
     */
    val avatarUrl: String
        get() = if (avatar?.startsWith("http") == true) {
            // The elvis only satisfies the nullable type: avatar is non-null here because
            // startsWith returned true.
            avatar ?: ""

        } else {
            "https://fbwfiles.oss-cn-hangzhou.aliyuncs.com/uploads/$avatar"
        }


}

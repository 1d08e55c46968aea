/*
 * Holds a lawyer meeting notification's fields as mutable properties and formats the good-rate
 * text for display.
 */
package com.tordevia.base.event

import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.annotation.Keep
import com.blankj.utilcode.util.SpanUtils
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils

// 律师面谈
@Keep
class LawyerFaceNotifyEvaluateEvent {
    //律师id
    var lawyerId: String? = null

    //名字
    var name: String? = null

    //类型
    var type = 0

    var uniqueCode:String?=null

    //通话状态
    var callState = 1
    var goodRate:String?=null        //好评率
    var userAvatar:String?=null     //头像

    /**
     * Builds a two-colour span: the fixed label in color_333333, then goodRate plus a percent sign
     * in color_F38D42. For example, "98" yields the label followed by "98%". A null or empty
     * goodRate returns an empty builder.
     */
    fun getFormatName(): SpannableStringBuilder {
       if( TextUtils.isEmpty(goodRate)) return SpannableStringBuilder()
        return SpanUtils()
            .append("综合好评率")
            .setForegroundColor(ResUtils.getColor(R.color.color_333333))
            .append("$goodRate%")
            .setForegroundColor(ResUtils.getColor(R.color.color_F38D42))
            .create()
    }
}

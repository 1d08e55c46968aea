/*
 * Matches a caller with a lawyer and reports the result through two callbacks the host screen
 * sets. The match request runs in a coroutine tied to the host's lifecycle. A lawyer with a user
 * id goes through searchLawyer(bean), which records currentLawyerId and passes a UserModel to
 * onStartCall. An empty answer or any failure clears the id and calls onNoMatchCall. The request
 * helper and toUserModel below serve the customer-service view too.
 */
package com.tencent.qcloud.tim.live.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.drake.net.utils.scopeLife
import com.tordevia.base.bean.FaceLawyerBean
import com.tordevia.base.component.BaseBindView
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tencent.qcloud.tim.live.login.UserModel
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.databinding.ViewCallingBinding

/**
 * 视频通话界面的"正在为您匹配律师"状态: asks the back end for a lawyer to face (the match that
 * NvGlobalRouterInterceptor makes before the screen opens) and hands the lawyer to onStartCall;
 * when no lawyer can be matched, onNoMatchCall.
 */
class ViewCallIngView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBindView<ViewCallingBinding>(context, attrs, defStyleAttr) {

    /**
     * Both callbacks stay null until set; a result arriving before then is dropped.
     */
    private var onStartCall: ((UserModel) -> Unit)? = null
    private var onNoMatchCall: (() -> Unit)? = null

    // 当前匹配到的律师 id
    var currentLawyerId: String? = null
        private set

    fun setOnStartCall(block: (UserModel) -> Unit) {
        onStartCall = block
    }

    fun setOnNoMatchCall(block: () -> Unit) {
        onNoMatchCall = block
    }

    /** 呼叫已匹配的律师 */
    fun searchLawyer(bean: FaceLawyerBean) {
        // Set before the callback runs, so the callback can already read the new id.
        currentLawyerId = bean.id
        onStartCall?.invoke(bean.toUserModel())
    }

    /** 匹配一位律师 (callType 1 语音, 2 视频) 并呼叫; 没有可匹配的律师时 onNoMatchCall */
    fun searchLawyer(callType: Int, uuid: String) {
        // A context that is not a LifecycleOwner ends the call at once, with neither callback
        // invoked.
        val owner = context as? LifecycleOwner ?: return
        owner.scopeLife {
            val bean = matchFaceLawyer(callType, 1, uuid)
            // A null answer and an answer with a null or empty user_id both count as no match.
            if (bean?.user_id.isNullOrEmpty()) {
                currentLawyerId = null
                onNoMatchCall?.invoke()
            } else {
                // bean is non-null here, since isNullOrEmpty is true for a null receiver.
                searchLawyer(bean!!)
            }
        }.catch {
            HiLog.log("VideoLawyer", "匹配律师失败: ${it.message}")
            currentLawyerId = null
            onNoMatchCall?.invoke()
        }
    }

    override fun getLayoutId() = R.layout.view_calling
}

/** 请求匹配面对面律师 (match_type 1 律师, 2 客服), as NvGlobalRouterInterceptor asks */
internal suspend fun kotlinx.coroutines.CoroutineScope.matchFaceLawyer(callType: Int, matchType: Int, uuid: String): FaceLawyerBean? =
    with(NetApiProvider) {
        // appid carries the login token, or an empty string when there is none.
        postIMAsync<FaceLawyerBean?>(UrlConfig.faceToFaceNumUrl) {
            partBody.addFormDataPart("type", callType.toString())
            partBody.addFormDataPart("match_type", matchType.toString())
            partBody.addFormDataPart("unique_code", uuid)
            partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
            setConverter(GsonConverter(false, code = "status", message = "msg"))
        }
    }.await()

/** 被呼叫的一方 */
internal fun FaceLawyerBean.toUserModel() = UserModel().also {
    it.userId = user_id
    it.userName = name
    it.userAvatar = avatar
    it.lawyerFirmName = law_firm
    it.phone = ""
}

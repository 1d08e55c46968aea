/*
 * Asks for a customer-service agent instead of a lawyer, through the same matchFaceLawyer request
 * with match type 2. A found agent goes straight to onStartCall. An empty answer and a failed
 * request both land in updateState(false), which shows the busy line and calls onUpDateSartState.
 */
package com.tencent.qcloud.tim.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.drake.net.utils.scopeLife
import com.tordevia.base.component.BaseBindView
import com.tordevia.log.HiLog
import com.tencent.qcloud.tim.live.login.UserModel
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.databinding.ViewCustomerSeriviceBinding

/**
 * 视频通话界面的客服状态 (没有匹配到律师时转接): asks the back end for customer service (match_type 2)
 * and hands it to onStartCall; while none answers, the "客服繁忙" line shows and onUpDateSartState
 * lets the screen change its buttons.
 */
class ViewCustomerServiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBindView<ViewCustomerSeriviceBinding>(context, attrs, defStyleAttr) {

    private var onStartCall: ((UserModel) -> Unit)? = null
    private var onUpDateSartState: (() -> Unit)? = null

    fun setOnStartCall(block: (UserModel) -> Unit) {
        onStartCall = block
    }

    fun setOnUpDateSartState(block: () -> Unit) {
        onUpDateSartState = block
    }

    /** true: 正在转接客服; false: 客服繁忙 */
    fun updateState(searching: Boolean) {
        // Before the binding exists mBinding is null and the line is left as it is, but the busy
        // callback below still runs.
        mBinding?.root?.findViewById<View>(R.id.tv_customer_service_busy)?.visibility =
            if (searching) View.GONE else View.VISIBLE
        // Only the busy state notifies; the searching state just hides the line.
        if (!searching) {
            onUpDateSartState?.invoke()
        }
    }

    /** 匹配一位客服 (callType 1 语音, 2 视频) 并呼叫 */
    fun searchLawyer(callType: Int, uuid: String) {
        val owner = context as? LifecycleOwner ?: return
        owner.scopeLife {
            val bean = matchFaceLawyer(callType, 2, uuid)
            if (bean?.user_id.isNullOrEmpty()) {
                updateState(false)
            } else {
                // bean is non-null here, because isNullOrEmpty holds for a null receiver.
                onStartCall?.invoke(bean!!.toUserModel())
            }
        }.catch {
            HiLog.log("VideoLawyer", "匹配客服失败: ${it.message}")
            updateState(false)
        }
    }

    override fun getLayoutId() = R.layout.view_customer_serivice
}

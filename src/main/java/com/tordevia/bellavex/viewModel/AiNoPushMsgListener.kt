/*
 * Result callback for an HttpManage request. Failures show nothing, so the toast in success is the
 * only feedback the user gets from this call.
 */
package com.tordevia.bellavex.viewModel

import com.base.library.http.model.IResultData
import com.tordevia.common.http.HttpManage
import com.tordevia.utils.ToastUtils

/**
 * 关闭AI消息推送回调
 */
class AiNoPushMsgListener : HttpManage.ResultDataListener<Any> {

    override fun error(data: IResultData<Any>?) {
        if (data != null) {
            data.msg
        }
    }

    /**
     * The toast is tied to a non-null data payload, not to the call merely returning.
     */
    override fun success(data: IResultData<Any?>) {
        if(data.data != null){
            ToastUtils.showStringDefault("已关闭")
        }

    }
}

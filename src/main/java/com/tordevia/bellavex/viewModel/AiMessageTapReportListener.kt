/*
 * Result callback for an HttpManage request. The error path shows nothing to the user, so a
 * successful response that carries data is the only case that gives feedback.
 */
package com.tordevia.bellavex.viewModel

import com.base.library.http.model.IResultData
import com.tordevia.common.http.HttpManage
import com.tordevia.utils.ToastUtils

/**
 * AI消息点击上报回调
 */
class AiMessageTapReportListener : HttpManage.ResultDataListener<Any> {

    override fun error(data: IResultData<Any>?) {
        if (data != null) {
            data.msg
        }
    }

    /**
     * The toast shows only when the response carries data; an empty payload stays silent.
     */
    override fun success(data: IResultData<Any?>) {
        if(data.data != null){
            ToastUtils.showStringDefault("您的意见已提交成功")
        }

    }
}

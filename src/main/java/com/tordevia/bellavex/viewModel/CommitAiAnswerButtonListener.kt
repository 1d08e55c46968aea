/*
 * Result callback for an HttpManage request. It holds no state and neither branch updates the UI,
 * so each call's outcome is invisible to the user.
 */
package com.tordevia.bellavex.viewModel

import com.base.library.http.model.IResultData
import com.tordevia.common.http.HttpManage

/**
 * 提交AI点击选择按钮回调
 */
class CommitAiAnswerButtonListener : HttpManage.ResultDataListener<Any> {

    override fun error(data: IResultData<Any>?) {
        if (data != null) {
            data.msg
        }
    }

    /**
     * Nothing in the response is used; the call only reports the choice.
     */
    override fun success(data: IResultData<Any?>) {
        //不做处理
    }
}

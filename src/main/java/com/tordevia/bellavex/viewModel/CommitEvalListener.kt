/*
 * Result callback for an HttpManage request. Errors show nothing and it keeps no state, so a fresh
 * instance per call needs no cleanup.
 */
package com.tordevia.bellavex.viewModel

import com.base.library.http.model.IResultData
import com.tordevia.common.http.HttpManage

/**
 * 回答评价回调
 */
class CommitEvalListener : HttpManage.ResultDataListener<Any> {

    override fun error(data: IResultData<Any>?) {
        if (data != null) {
            data.msg
        }
    }

    /**
     * Nothing is shown on success; the evaluation is only sent.
     */
    override fun success(data: IResultData<Any?>) {

    }
}

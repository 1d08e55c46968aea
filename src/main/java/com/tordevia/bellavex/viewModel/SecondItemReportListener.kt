/*
 * Callback for the result of a report request. Neither success nor error triggers any further
 * action or state change.
 */
package com.tordevia.bellavex.viewModel

import com.base.library.http.model.IResultData
import com.tordevia.common.http.HttpManage

/**
 * 第二项上报回调
 */
class SecondItemReportListener : HttpManage.ResultDataListener<Any> {

    override fun error(data: IResultData<Any>?) {
        if (data != null) {
            data.msg
        }
    }

    override fun success(data: IResultData<Any?>) {

    }
}

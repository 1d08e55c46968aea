/*
 * Receives streamed print-job updates for a WebOfficeRedActivity. Each chunk's data is parsed with
 * Gson into a PrintJobResult and passed to statusToEvent. A parse error or a null result (through
 * `!!`) is printed and that chunk is skipped. When the stream fails, only the loading dialog is
 * dismissed.
 */
package com.tordevia.bellavex.activity

import com.tordevia.base.printer.lld.PrintJobResult
import com.tordevia.base.printer.lld.http.ErrorResult
import com.tordevia.base.printer.lld.httpStream.HttpStreamEntity
import com.tordevia.base.printer.lld.httpStream.HttpStreamEventListener
import com.google.gson.Gson

class WebOfficeRedActivityCreatePrintClosure1x1(private val activity: WebOfficeRedActivity) : HttpStreamEventListener {
    override fun onDataStreamReceive(jsonData: HttpStreamEntity) {
        try {
            activity.statusToEvent(Gson().fromJson(jsonData.data, PrintJobResult::class.java)!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(result: ErrorResult) {
        activity.dismissLoadingDialog()
    }
}

/*
 * Turns network failures into a user-facing message. a sends parsing, request-parameter, response
 * and null-pointer failures to onError, and every other failure goes to Net.f alone. onError picks
 * a string resource by exception type, passes the exception to Net.f and shows the text with
 * showString.
 */
package com.tordevia.base.net.error

import android.view.View
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.R
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NoCacheException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.exception.URLParseException
import com.drake.net.interfaces.NetErrorHandler
import com.tordevia.utils.showString
import java.net.UnknownHostException

class PageNetHandleError : NetErrorHandler {
    /**
     * Failures outside these four types, such as timeouts or connection errors, reach Net.f here
     * without going through onError's message lookup.
     */
    override fun a(e: Throwable, view: View) {
        when (e) {
            is ConvertException,
            is RequestParamsException,
            is ResponseException,
            is NullPointerException -> onError(e)

            else -> Net.f(e)
        }
    }

    override fun onError(e: Throwable) {
        // when takes the first matching branch, so the general NetException and else branches
        // apply only to types not listed above them. A ResponseException shows its own message,
        // which is the server's message text when GsonConverter throws it.
        val message = when (e) {
            is UnknownHostException -> NetConfig.a().getString(R.string.net_host_error)
            is URLParseException -> NetConfig.a().getString(R.string.net_url_error)
            is NetConnectException -> NetConfig.a().getString(R.string.net_connect_error)
            is NetSocketTimeoutException -> NetConfig.a()
                .getString(R.string.net_connect_timeout_error, e.message)

            is DownloadFileException -> NetConfig.a().getString(R.string.net_download_error)
            is ConvertException -> NetConfig.a().getString(R.string.net_parse_error)
            is RequestParamsException -> NetConfig.a().getString(R.string.net_request_error)
            is ServerResponseException -> NetConfig.a().getString(R.string.net_server_error)
            is NullPointerException -> NetConfig.a().getString(R.string.net_null_error)
            is NoCacheException -> NetConfig.a().getString(R.string.net_no_cache_error)
            is ResponseException -> e.message
            is HttpFailureException -> NetConfig.a().getString(R.string.request_failure)
            is NetException -> NetConfig.a().getString(R.string.net_error)
            else -> NetConfig.a().getString(R.string.net_other_error)
        }
        // The exception is handed to Net.f before the chosen text is shown, for every type.
        Net.f(e)
        message.showString()
    }
}

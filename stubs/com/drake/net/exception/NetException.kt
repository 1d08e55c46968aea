// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: its exceptions.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Root of every failure of a request made through Net; [request] is the request that failed. */
open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

/** A failure that came with a response (converter, status code or server-reported errors). */
open class HttpResponseException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)

/** The converter could not turn the body into the wanted type. */
open class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : HttpResponseException(response, message, cause)

/** The server answered, but with an error of its own (e.g. a business code); [tag] carries that code. */
open class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : HttpResponseException(response, message, cause)

/** 4xx: the request's parameters were refused. */
open class RequestParamsException(
    response: Response,
    code: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, code, cause)

/** 5xx: the server failed. */
open class ServerResponseException(
    response: Response,
    code: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, code, cause)

/** Writing a downloaded body to its file failed. */
open class DownloadFileException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)

/** The connection could not be made. */
open class NetConnectException(
    request: Request,
    message: String? = null,
    cause: Throwable? = null
) : NetException(request, message, cause)

/** Connecting, reading or writing timed out. */
open class NetSocketTimeoutException(
    request: Request,
    message: String? = null,
    cause: Throwable? = null
) : NetException(request, message, cause)

/** Any other failure of the HTTP exchange. */
open class HttpFailureException(
    request: Request,
    message: String? = null,
    cause: Throwable? = null
) : NetException(request, message, cause)

/** A cache-only read found nothing in the cache. */
open class NoCacheException(
    request: Request,
    message: String? = null,
    cause: Throwable? = null
) : NetException(request, message, cause)

/** The request's address is not a valid URL. */
open class URLParseException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)

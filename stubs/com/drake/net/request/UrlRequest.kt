// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: a request whose parameters go in the URL.
package com.drake.net.request

/** GET and other body-less requests: [param] adds a query parameter. */
open class UrlRequest : BaseRequest() {

    override fun param(name: String, value: String?) {
        httpUrl.addQueryParameter(name, value)
        okHttpRequest.url(httpUrl.build())
    }
}

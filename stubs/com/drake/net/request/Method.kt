// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: HTTP methods.
package com.drake.net.request

enum class Method {
    GET, POST, HEAD, OPTIONS, TRACE, DELETE, PUT, PATCH
}

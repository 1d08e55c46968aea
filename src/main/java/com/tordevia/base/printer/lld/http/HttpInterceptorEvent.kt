/*
 * Carries one interceptor log line from the HTTP clients over EventBus.
 */
package com.tordevia.base.printer.lld.http

class HttpInterceptorEvent(val message: String)

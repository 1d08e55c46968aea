// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: a request with a body.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import java.io.File
import java.net.URLConnection

/**
 * POST and the other methods with a body. Parameters go in [formBody]; files and parts go in
 * [partBody], and then the whole body is sent as multipart (the form fields as parts before them).
 */
open class BodyRequest : BaseRequest() {

    override var method: Method = Method.POST

    /** A body given whole (JSON etc.); wins over the form and the parts. */
    var body: RequestBody? = null

    /** The form fields. */
    var formBody: FormBody.Builder = FormBody.Builder()

    /** The multipart parts. */
    var partBody: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)

    private var hasParts = false
    private val uploadListeners = mutableListOf<ProgressListener>()

    override fun param(name: String, value: String?) {
        formBody.add(name, value ?: "")
    }

    /** A file as a part named [name]. */
    fun param(name: String, file: File?) {
        file ?: return
        val type = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
        partBody.addFormDataPart(name, file.name, file.asRequestBody(type))
        hasParts = true
    }

    fun B0(part: MultipartBody.Part) {
        partBody.addPart(part)
        hasParts = true
    }

    fun j0(listener: ProgressListener) {
        uploadListeners.add(listener)
    }

    override fun buildRequest(): Request {
        var requestBody = body ?: run {
            val parts = runCatching { partBody.build().parts }.getOrNull().orEmpty()
            if (hasParts || parts.isNotEmpty()) {
                val form = formBody.build()
                val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
                for (i in 0 until form.size) multipart.addFormDataPart(form.name(i), form.value(i))
                parts.forEach { multipart.addPart(it) }
                multipart.build()
            } else {
                formBody.build()
            }
        }
        if (uploadListeners.isNotEmpty()) requestBody = ProgressRequestBody(requestBody, uploadListeners.toList())
        okHttpRequest.url(httpUrl.build())
        okHttpRequest.method(method.name, requestBody)
        okHttpRequest.tag(com.drake.net.convert.NetConverter::class.java, converter)
        return okHttpRequest.build()
    }

    /** Tells the listeners how much of the body has been written. */
    private class ProgressRequestBody(
        private val delegate: RequestBody,
        private val listeners: List<ProgressListener>
    ) : RequestBody() {
        override fun contentType(): MediaType? = delegate.contentType()
        override fun contentLength(): Long = delegate.contentLength()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            val start = System.currentTimeMillis()
            var last = start
            var lastBytes = 0L
            val counting = object : ForwardingSink(sink) {
                var written = 0L
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    written += byteCount
                    val now = System.currentTimeMillis()
                    val progress = Progress(written, total, start, written - lastBytes, now - last)
                    last = now
                    lastBytes = written
                    listeners.forEach { it.onProgress(progress) }
                }
            }
            val buffered = counting.buffer()
            delegate.writeTo(buffered)
            buffered.flush()
        }
    }
}

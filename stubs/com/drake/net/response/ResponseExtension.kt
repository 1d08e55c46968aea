// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: answers written to files.
package com.drake.net.response

import com.drake.net.NetConfig
import com.drake.net.exception.DownloadFileException
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Writes the body to a file in the application's cache dir, named after the last path segment of
 * the URL, and returns it (null without a body).
 */
fun Response.c(): File? {
    val body = body ?: return null
    val name = request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
    val dir = File(NetConfig.a().cacheDir, "net_download").apply { mkdirs() }
    val file = File(dir, name)
    try {
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    } catch (e: IOException) {
        throw DownloadFileException(this, e.message, e)
    }
    return file
}

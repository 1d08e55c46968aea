/*
 * Wraps image data as multipart form parts for OkHttp uploads, both labelled with a wildcard media
 * type. A bitmap is encoded to JPEG bytes in memory, while a file is read from disk when the body
 * is written.
 */
package com.tordevia.base.ext

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun Bitmap.toMultipartPart(name: String, fileName: String): MultipartBody.Part {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Quality 100 gives the largest JPEG output, and the whole encoded image sits in memory before
    // the part is built.
    this.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val imageBytes = byteArrayOutputStream.toByteArray()
   val requestBody= imageBytes.toRequestBody("*/*".toMediaType(), 0, imageBytes.size)
    return MultipartBody.Part.createFormData(
        name, fileName,
        requestBody
    )
}

fun File.fileToMultipartPart(name: String): MultipartBody.Part {
    val requestBody = this.asRequestBody("*/*".toMediaType())
    return MultipartBody.Part.createFormData(name, this.name, requestBody)
}

// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: the body converter.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.response.c
import okhttp3.Response
import okio.ByteString
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/** Turns a response into the type the request asked for. */
interface NetConverter {

    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object {
        /**
         * The converter used when none is given: raw types only (String, ByteString, byte array,
         * File, the Response itself), from a 2xx answer; anything else is a [ConvertException].
         */
        @JvmField
        val DEFAULT = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                if (succeed === Response::class.java) return response as R
                if (!response.isSuccessful) {
                    throw ConvertException(response, "HTTP ${response.code}")
                }
                return when {
                    succeed === String::class.java -> response.body?.string() as R
                    succeed === ByteString::class.java -> response.body?.byteString() as R
                    succeed is GenericArrayType && succeed.genericComponentType == Byte::class.javaPrimitiveType ->
                        response.body?.bytes() as R
                    succeed === ByteArray::class.java -> response.body?.bytes() as R
                    succeed === File::class.java -> response.c() as R
                    else -> throw ConvertException(
                        response,
                        "An exception occurred while converting the NetConverter.DEFAULT"
                    )
                }
            }
        }
    }
}

/*
 * Turns an OkHttp response into the type the caller asked for. Raw types (String when
 * rawStringBody is set, ByteString, byte arrays, File, Response) come straight from the response.
 * Any other type makes the try block throw ConvertException, and the catch block then reads the
 * body as a JSON envelope, checks its code field against successCode and parses it with fromJson2.
 */
package com.tordevia.base.net.converter

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.response.c
import com.tordevia.utils.JsonUtils
import com.google.gson.JsonParser
import okhttp3.Response
import okio.ByteString
import org.json.JSONException
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/**
 * DESC： gson实现的转换器
 */
class GsonConverter(
    val parseWholeBody: Boolean = false, // 解析整个
    val rawStringBody: Boolean = false,
    val successCode: Int = 1,
    val code: String = "code",
    val message: String = "message",
    val data: String = "data"
) : NetConverter {

    /**
     * Every raw branch except Response needs a 2xx status. A raw type with a failing status falls
     * into the catch block like any other type.
     */
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        return try {
            // 如果请求返回值是String类型，则不需要解析，直接返回字符串
            if (succeed === String::class.java && rawStringBody && response.isSuccessful) {
                response.body?.string() as R
            } else if (succeed === ByteString::class.java && response.isSuccessful) {
                response.body?.byteString() as R
            } else if ((succeed === ByteArray::class.java || (succeed is GenericArrayType && succeed.genericComponentType == Byte::class.javaPrimitiveType)) && response.isSuccessful) {
                response.body?.bytes() as R
            } else if (succeed === File::class.java && response.isSuccessful) {
                response.c() as R
            } else if (succeed === Response::class.java) {
                response as R
            } else {
                throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
            }
        } catch (e: ConvertException) {
            // Only 2xx bodies are parsed. 400–499 and 500 upward map to their own exceptions, and
            // statuses below 200 or in 300–399 end in a plain ConvertException.
            when (response.code) {
                in 200..299 -> try {
                    val json = response.body?.string() ?: return null
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    // A missing or non-integer code field gives null, which never equals
                    // successCode and so ends in a ResponseException with a null tag.
                    val serverCode = runCatching { jsonObject.get(code).asInt }.getOrNull()
                    // The message is looked up under the configured key, then "message", then
                    // "msg". With message = "info" and body {"code":0,"msg":"bad"}, serverMessage
                    // is "bad". If none is non-empty, the first lookup's result is kept.
                    val serverMessage = run {
                        val msg = runCatching { jsonObject.get(message).asString }.getOrNull()
                        if (msg.isNullOrEmpty()) {
                            val message = runCatching { jsonObject.get("message").asString }.getOrNull()
                            if (message.isNullOrEmpty()) {
                                val msgStr = runCatching { jsonObject.get("msg").asString }.getOrNull()
                                if (msgStr.isNullOrEmpty()) {
                                    msg
                                } else {
                                    msgStr
                                }
                            } else {
                                message
                            }
                        } else {
                            msg
                        }
                    }
                    when {
                        // With successCode 1, {"code":1,"data":{...}} parses only the data object
                        // unless parseWholeBody is set. A missing data field returns null instead
                        // of throwing.
                        serverCode == successCode -> if (parseWholeBody) {
                            json.fromJson2<R>(succeed)
                        } else {
                            (jsonObject.get(data)?.toString() ?: return null).fromJson2<R>(succeed)
                        }
                        else -> throw ResponseException(response, serverMessage, tag = serverCode)
                    }

                } catch (e: JSONException) {
                    throw ConvertException(response, "内容解析错误")
                }
                in 400..499 -> throw RequestParamsException(response, response.code.toString())
                in 500..Int.MAX_VALUE -> throw ServerResponseException(
                    response, response.code.toString()
                )
                else -> throw ConvertException(response)
            }
        }
    }

    /**
     * Any Gson failure yields null, so a malformed payload reaches the caller as a null result
     * rather than an exception.
     */
    fun <R> String.fromJson2(succeed: Type) = runCatching<R> {
        JsonUtils.gson.fromJson<R>(this, succeed)
    }.getOrNull()
}

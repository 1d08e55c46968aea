/*
 * Holds one shared Gson, built without HTML escaping, with pretty printing, null fields written
 * out and lenient parsing, and routes all JSON reading, validation and writing here through it.
 */
package com.tordevia.utils

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

object JsonUtils {
    /** 全局Gson */
    @JvmStatic
    val gson: Gson = GsonBuilder()
        // 解决标点符号在这里缺省地将被转义,这可能不是所希望的行为
        .disableHtmlEscaping()
        // 美化输出
        .setPrettyPrinting()
        // 设置序列化的时候包含Null值
        .serializeNulls()
        // 设置json转对象宽松模式
        .setLenient()
        .create()

    /**
     * - TypeToken 处理  泛型擦除
     *
     * @param typeString JSON字符串
     * @return 转换后的 T
     */
    inline fun <reified T : Any> fromJson(typeString: String?): T {
        // The anonymous TypeToken subclass keeps T's type arguments, so Map<String, Int> gets Int
        // values rather than Double.
        return gson.fromJson(typeString, object : TypeToken<T>() {}.type)
    }

    /**
     * 校验是否为合法JSON
     */
    @SuppressLint("CheckResult")
    fun isValidJson(jsonString: String?): Boolean {
        try {
            jsonString ?: return false
            // Only JsonSyntaxException counts as invalid; since the Gson is lenient, some
            // non-strict JSON still returns true.
            gson.fromJson(jsonString, Any::class.java)
            return true
        } catch (jsonSyntaxException: JsonSyntaxException) {
            return false
        }
    }

    /**
     * 将对象转为json字符串
     * @param value
     * @return
     */
    fun <T> toJson2(value: T): String {
        return gson.toJson(value)
    }
}

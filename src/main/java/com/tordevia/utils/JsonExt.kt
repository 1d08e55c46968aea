package com.tordevia.utils

/** JSON 字符串按 JsonUtils 的全局 Gson 转为 T */
inline fun <reified T : Any> String.fromJson(): T = JsonUtils.fromJson(this)

/** 对象按 JsonUtils 的全局 Gson 转为 JSON 字符串 */
fun Any?.toJson(): String = JsonUtils.toJson2(this)

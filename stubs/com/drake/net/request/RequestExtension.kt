// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: what a built request carries.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Request
import kotlin.reflect.KType

/** The converter set on this request when it was built, else NetConfig's. */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter

/** The type wanted from this request's answer. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

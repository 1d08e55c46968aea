package com.tordevia.base.net

import java.security.MessageDigest

/**
 * 请求签名用的 MD5：UTF-8 字节的摘要，32 位大写十六进制（同 imcommon 客户端对同一服务的签名）
 */
object ParamsMD5 {

    @JvmStatic
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val hex = StringBuilder(digest.size * 2)
        for (b in digest) {
            hex.append(String.format("%02X", b))
        }
        return hex.toString()
    }
}

/*
 * Gson maps the reply into a nested Response; either key casing is accepted, and absent keys leave
 * the fields null.
 */
package com.tordevia.base.bean

/**
 * 一句话识别的返回：Response.Result 是识别出的文字
 */
class QCloudOneEntity {
    @com.google.gson.annotations.SerializedName(value = "response", alternate = ["Response"])
    var response: Response? = null

    class Response {
        @com.google.gson.annotations.SerializedName(value = "result", alternate = ["Result"])
        var result: String? = null
    }
}

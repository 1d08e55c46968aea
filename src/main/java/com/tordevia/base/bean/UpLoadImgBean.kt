/*
 * Serializable upload result whose uri and url default to empty strings, while the other fields
 * may stay null.
 */
package com.tordevia.base.bean

import java.io.Serializable

/**
 * 上传文件接口返回的文件：编号、文件名与可访问的地址
 */
class UpLoadImgBean : Serializable {
    var id: String? = null
    var name: String? = null
    var uri: String = ""
    var url: String = ""
    /** 扫码上传的状态：1 已上传，-1 二维码过期 */
    var status: Int? = null
}

/*
 * Mutable holder for a mini-program share. ShareDialog stores one on its extra grid entry and
 * passes the same object back through onProjectBundleClick. userName, fallbackUrl and
 * withShareTicket have non-null starting values; shareType starts at 0.
 */
package com.tordevia.ability.share.bean

/**
 * 微信小程序分享信息
 */
class ShareProjectBundle {

    /**
     * 小程序消息封面图片
     */
    var thumbData: ByteArray? = null

    /**
     * 小程序消息跳转兼容低版本微信链接
     */
    var webpageUrl: String? = null

    /**
     * 小程序消息ID
     */
    var path: String? = null

    /**
     * 小程序消息title
     */
    var title: String? = null

    /**
     * 小程序消息desc
     */
    var description: String? = null

    /**
     * 小程序原始userName
     */
    var userName: String? = "YOUR_MINI_PROGRAM_USER_NAME"

    /**
     * 备用跳转页面
     * www.baidu.com
     */
    var fallbackUrl: String = "www.baidu.com"

    /***
     * 是否需要加密群
     */
    var withShareTicket: Boolean = true

    var shareType: Int = 0
}

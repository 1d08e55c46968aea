package com.tordevia.base.update

/**
 * 版本更新接口（UrlConfig.appVersionUpdateUrl）返回的最新版本
 */
class VersionBean {
    /** 线上版本号 */
    var version: String? = null

    /** 安装包地址 */
    var url: String = ""

    /** 更新说明 */
    var description: String? = null

    /** 1：提示更新 */
    var isshow: Int = 0

    /** 1：强制更新 */
    var isenforce: Int = 0
}

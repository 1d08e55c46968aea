/*
 * Mutable fields that start as type 0 with both payloads null until the panel fills them.
 */
package com.tordevia.ability.share.bean

import android.content.pm.ResolveInfo

/**
 * 分享面板的一个渠道：系统里能接收分享的应用（resolveInfo），或 type 为 1 的微信小程序
 */
class ShareEntity {
    var type: Int = 0
    var resolveInfo: ResolveInfo? = null
    var wxProjectBundle: ShareProjectBundle? = null
}

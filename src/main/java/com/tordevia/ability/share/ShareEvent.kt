/*
 * A mutable holder whose value starts at 0, which is not success.
 */
package com.tordevia.ability.share

/**
 * 微信分享的结果（EventBus）：value 为 1 表示分享成功
 */
class ShareEvent {
    var value: Int = 0
}

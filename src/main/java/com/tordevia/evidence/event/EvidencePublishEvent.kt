/*
 * Carries whether publishing succeeded; isSuccess starts false and only setPublished changes it.
 */
package com.tordevia.evidence.event

/**
 * 证据发布（确认采集并上传）完成的通知，取证入口收到后刷新用户的存证信息
 */
class EvidencePublishEvent {
    var isSuccess = false
        private set

    fun setPublished(published: Boolean) {
        isSuccess = published
    }
}

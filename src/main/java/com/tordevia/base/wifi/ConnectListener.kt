package com.tordevia.base.wifi

/**
 * Wi-Fi 连接结果
 */
interface ConnectListener {
    fun onSuccess()

    fun onFailure()
}

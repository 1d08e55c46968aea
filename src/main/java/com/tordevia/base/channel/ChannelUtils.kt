/*
 * Reads, caches and reports the app's distribution channel, and derives a platform label and
 * device checks from it. getChannel first reads the value stored under CHANNEL_KEY; when that is
 * missing or empty it reads the channel with VasDolly's ChannelReaderUtil, falls back to "debug"
 * on an exception or an empty result, and stores the outcome so later calls use the stored value.
 * initChannel always rereads and overwrites the stored value, and saveChannel sets it directly.
 */
package com.tordevia.base.channel

import android.text.TextUtils
import com.tordevia.base.storage.Storage
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import com.tencent.vasdolly.helper.ChannelReaderUtil

object ChannelUtils {

    const val CHANNEL_KEY = "db.fbw.channel"

    /**
     * 平台
     */
    @JvmStatic
    fun getPlatform(): String {
        // Each branch calls getChannel again, so one call here may read storage and write a log
        // line up to three times.
        return when {
            getChannel() == ChannelEnum.TERMINAL.value -> {
                "android-pc"
            }
            getChannel() == ChannelEnum.TERMINALIPAID.value || getChannel() == ChannelEnum.WISDOM.value -> {
                "android-pad"
            }
            else -> {
                "android"
            }
        }
    }

    /**
     * 获取渠道号
     * @return String
     */
    @JvmStatic
    fun getChannel(): String {
        var channel = Storage.getProvider().getString(CHANNEL_KEY, "")
        if (channel.isNullOrEmpty()) {
            channel = runCatching { ChannelReaderUtil.getChannel(AppUtils.getApp()) }.getOrDefault("debug")
            if (TextUtils.isEmpty(channel)) {
                channel = "debug"
            }
            Storage.getProvider().putString2(CHANNEL_KEY, channel ?: "")
        }
        HiLog.log(CHANNEL_KEY, "获取渠道：$channel")
        return channel ?: ""
    }

    @JvmStatic
    fun isTerminalDevice(): Boolean {
        return getChannel() == ChannelEnum.TERMINALIPAID.value || getChannel() == ChannelEnum.TERMINAL.value
    }

    @JvmStatic
    fun isXiaomi(): Boolean {
        return getChannel() == "xiaomi"
    }

    /**
     * 初始化 Channel
     */
    @JvmStatic
    fun initChannel() {
        // Unlike getChannel, this ignores any stored value and always replaces it.
        var channel = runCatching { ChannelReaderUtil.getChannel(AppUtils.getApp()) }.getOrDefault("debug")
        if (TextUtils.isEmpty(channel)) {
            channel = "debug"
        }
        Storage.getProvider().putString2(CHANNEL_KEY, channel!!)
    }

    @JvmStatic
    fun saveChannel(channel: String) {
        Storage.getProvider().putString2(CHANNEL_KEY, channel)
    }
}

package com.tordevia.base.channel

/**
 * 渠道：应用以哪种设备形态运行（存于 [ChannelUtils.CHANNEL_KEY]，未设置时为 "debug"）
 */
enum class ChannelEnum(val value: String) {
    /** 终端一体机 */
    TERMINAL("terminal"),

    /** 终端平板 */
    TERMINALIPAID("terminalipaid"),

    /** 智慧屏 */
    WISDOM("wisdom"),

    /** 永易机器人 */
    YONGYIROBOT("yongyirobot")
}

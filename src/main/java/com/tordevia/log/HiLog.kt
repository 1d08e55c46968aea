/*
 * Calls enter through log or logWithTag, which return at once while init has not run. They then go
 * through print, which checks enable, builds the body, and hands the text to every printer at
 * debug level.
 */
package com.tordevia.log

import android.util.Log

/**
 * 日志：把各个内容拼成一行（字符串原样，数组逐项，其他对象经配置的 JsonParser 转 JSON，
 * 没有解析器时用 toString），配置要求时前面加一行线程信息，再交给配置的各个打印器。
 * 未初始化（initHiLog）或配置关闭时不输出。
 */
object HiLog {

    /**
     * Volatile, so a config set by init on one thread is seen by log calls on other threads.
     */
    @Volatile
    private var config: HiLogConfig? = null

    private val threadFormatter = HiThreadFormatter()

    @JvmStatic
    fun init(config: HiLogConfig) {
        this.config = config
    }

    /** 用全局 tag 输出 */
    @JvmStatic
    fun log(vararg contents: Any?) {
        val cfg = config ?: return
        print(cfg, cfg.globalTag, contents)
    }

    /** 用给定 tag 输出 */
    @JvmStatic
    fun logWithTag(tag: String?, vararg contents: Any?) {
        val cfg = config ?: return
        // A null tag falls back to the config's global tag.
        print(cfg, tag ?: cfg.globalTag, contents)
    }

    private fun print(cfg: HiLogConfig, tag: String, contents: Array<out Any?>) {
        if (!cfg.enable()) return
        val body = parseBody(contents, cfg.injectJsonParser())
        val text = if (cfg.includeThread()) threadFormatter.format(Thread.currentThread()) + "\n" + body else body
        cfg.printers().forEach { it.print(cfg, Log.DEBUG, tag, text) }
    }

    /**
     * Example: contents "a", 1, null join to "a;1;null". Primitive arrays such as IntArray are not
     * Array<*>, so they take the parser branch.
     */
    internal fun parseBody(contents: Array<out Any?>, parser: HiLogConfig.JsonParser?): String =
        contents.joinToString(";") { content ->
            when (content) {
                null -> "null"
                is CharSequence -> content.toString()
                is Array<*> -> content.contentDeepToString()
                is Number, is Boolean, is Char -> content.toString()
                else -> parser?.toJson(content) ?: content.toString()
            }
        }
}
